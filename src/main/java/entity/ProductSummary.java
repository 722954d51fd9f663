/*
 * Serializable product summary whose string flags isGet, isZ and isC are read through boolean
 * helpers that test for exact values.
 */
package entity;

import java.io.Serializable;

/** PS作品摘要
 * @FileName: entity.ProductSummary.java
 */
public class ProductSummary implements Serializable {

    private static final long serialVersionUID = 1L;
    public int topicId;
    public String joinId;
    public String productId;
    public String srcProductId;
    public String url;
    public String thumbnail = "";
    public String headImageUrl;
    public String nickName;
    public int shareCount;
    public int discussCount;
    public int praiseCount;
    public int stampCount;
    public String id;
    public String psDescription;
    public String psTime;
    public String psUserId;
    public String psUserType;
    public String isGet;
    public String downloadCount;

    public String isZ = "";
    public String isC="";

    /**
     * isGet of "1" means hasGet and "2" means timeOut; any other value, empty or null, makes both
     * false.
     */
    public boolean hasGet() {
        return "1".equals(isGet);
    }

    public boolean timeOut() {
        return "2".equals(isGet);
    }

    /**
     * Only "1" counts as true, so the "" defaults of isZ and isC give false.
     */
    public boolean hasZ() {
        return "1".equals(isZ);
    }

    public boolean hasC() {
        return "1".equals(isC);
    }


}
