/*
 * Serializable page of topics with a total page count; hasData is true only for a non-null,
 * non-empty list.
 */
package entity;

import java.io.Serializable;
import java.util.List;

/** 话题集合
 * @FileName: entity.TopicPage.java
 */
public class TopicPage implements Serializable {

    private static final long serialVersionUID = 1L;
    public int totalPages;
    public List<TopicDetail> list;

    public boolean hasData() {
        return list != null && !list.isEmpty();
    }
}
