/*
 * Serializable item with name, type and id, all strings.
 */
package entity;

import java.io.Serializable;

public class TypedItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String type;
    public String id;
}
