/*
 * Serializable industry dictionary entry; parentIndustryId and level place it in a hierarchy, all
 * kept as strings.
 */
package entity;

import java.io.Serializable;

/** 行业字典
 */
public class Industry implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String id;
    public String parentIndustryId;
    public String level;
    public String createdWhen;


}
