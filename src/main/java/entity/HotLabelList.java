package entity;

import java.io.Serializable;
import java.util.List;

/** 热 门 标 签 返 回
 * @FileName: entity.HotLabelList.java
 */
public class HotLabelList implements Serializable {

    private static final long serialVersionUID = 1L;
    public String hotLaber;
    /**
     * Items of the hot label response; the laber spelling is kept.
     */
    public List<LabelItem> laberList;
}
