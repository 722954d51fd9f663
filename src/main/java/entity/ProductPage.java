/*
 * Serializable page of product summaries: total page count, the list, a separate first product and
 * a topic.
 */
package entity;

import java.io.Serializable;
import java.util.List;

/** PS作品列表
 * @FileName: entity.ProductPage.java
 */
public class ProductPage implements Serializable {
    private static final long serialVersionUID = 1L;
    public int totalPages;
    public ProductSummary fristObj;
    public TopicDetail topObj;
    public List<ProductSummary> list;
}
