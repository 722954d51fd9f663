/*
 * Serializable label summary: name, id, cover and product count, the count kept as a String.
 */
package entity;

import java.io.Serializable;

public class LabelSummary implements Serializable {

    private static final long serialVersionUID = 1L;
    public String labelName;
    public String labelId;
    public String productCount;
    public String cover;


}
