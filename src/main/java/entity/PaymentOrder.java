/*
 * Serializable payment order: an order number plus two groups of string fields, one per payment
 * provider, each defaulting to an empty string.
 */
package entity;

import java.io.Serializable;

/** 支付订单信息
 * @FileName: entity.PaymentOrder.java
 */
public class PaymentOrder implements Serializable {


    private static final long serialVersionUID = 1L;

    public String orderNo="";


    //微信
    public String prepayid="";
    public String appid="";
    public String partnerid="";
    public String noncestr="";
    public String timestamp="";
    public String packageStr="";
    public String sign="";
    public String body="";

    public String notifyurl="";
    public String total_fee="";


    //支付宝
    public String _input_charset="";
    public String subject="";
    public String sign_type="";
    public String notify_url="";
    public String service="";
    public String seller_id="";
    public String partner="";
    public String out_trade_no="";
    public String payment_type="";
}
