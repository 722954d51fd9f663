/*
 * Serializable topic detail with counts, labels and string flags, plus boolean helpers that test
 * for exact flag values and a price parser.
 */
package entity;

import java.io.Serializable;
import java.util.List;
import util.StringUtils;

/** 话 题 详 情
 * @FileName: entity.TopicDetail.java
 */
public class TopicDetail implements Serializable {

    private static final long serialVersionUID = 1L;
    public int topicId;
    public String productId;
    public String url;
    public String thumbnail;
    public String headImageUrl;
    public String nickName;
    public String joinTime;
    public String description;
    public int discussCount;
    public int downloadCount;
    public int shareCount;
    public String userId;
    public int stampCount;
    public int praiseCount;
    public int isPri;
    public int joinUser;
    public List<LabelEntity.ProductLabel> pmproductLabelList;

    public int isCollect;
    public int joinProducts;
    public String id;
    public String isZ = "";
    public String isC = "";

    public String isGet= "";
    public String price= "";

    public boolean hasZ() {
        return "1".equals(isZ);
    }

    public boolean hasC() {
        return "1".equals(isC);
    }

    /**
     * isGet of "1" means hasGet and "2" means timeOut; the "" default makes both false.
     */
    public boolean hasGet() {
        return "1".equals(isGet);
    }

    public boolean timeOut() {
        return "2".equals(isGet);
    }

    /**
     * Empty price, as judged by StringUtils.isEmpty, gives 0; otherwise Float.parseFloat runs, so
     * "12.5" gives 12.5f and non-numeric text throws NumberFormatException.
     */
    public float getPriceCount(){

        return StringUtils.isEmpty(price) ? 0 : Float.parseFloat(price);
    }

}
