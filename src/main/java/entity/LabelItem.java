/*
 * Serializable hot label with int id and sort order plus two label strings.
 */
package entity;

import java.io.Serializable;

/** 热门标签
 * @FileName: entity.LabelItem.java
 */
public class LabelItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String laberSmall;
    public String laberTotal;
    public int id;
    public int sort;
}
