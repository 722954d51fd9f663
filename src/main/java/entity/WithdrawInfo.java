/*
 * Serializable withdrawal request: verification code, price, mobile, payType code and aliAccount.
 */
package entity;

import java.io.Serializable;

/**  提现 记录 信息
 * @FileName: entity.WithdrawInfo.java
 */
public class WithdrawInfo implements Serializable {


    private static final long serialVersionUID = 1L;
    public String msgCode;//验证吗

    public String price;
    public String mobile;
    public int payType;
    public String aliAccount;
}
