/*
 * Serializable request for publishing a work: image file or URL with thumbnail, description, topic
 * and label ids, plus order, price, contact and delivery fields as strings.
 */
package entity;

import java.io.File;
import java.io.Serializable;

/** 发作品 封装 类
 * @FileName: entity.PublishRequest.java
 */
public class PublishRequest implements Serializable {


    private static final long serialVersionUID = 1L;
    public String price;
    public String qqContact;
    public String contact;
    public String orderNo;
    public String receiveAddress;
    public String receivePerson;
    public String type;
    public String topicId;
    public File image;
    public String labelId;
    public String description;
    public String phoneShell;  //手机壳类型
    public String url;
    public String thumbnail;
}
