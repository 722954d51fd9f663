/*
 * Serializable purchase order with commodity details, amount, quantity, freight and delivery
 * fields, all kept as strings.
 */
package entity;

import java.io.Serializable;

/** 购买单
 * @FileName: entity.PurchaseOrder.java
 */
public class PurchaseOrder implements Serializable {


    private static final long serialVersionUID = 1L;
    public String accountBuyId;
    public String type;
    public String amount;
    public String commodityId;

    public String commodityInfoId;
    public String commodityName;
    public String commodityThumbnail;
    public String commodityType;
    public String num;
    public String receiveAddress;
    public String receivePerson;
    public String freight;

    /**
     * orderNo is marked deprecated, so the compiler warns at each use.
     */
    @Deprecated
    public String orderNo;
    public String status;
    public String addTime;

    public String phoneShell; //手机壳

}
