/*
 * QQ binding record: id, QQ id and name, and status.
 */
package entity;

/** qq绑定信息
 * @FileName: entity.QqBinding.java
 */
public class QqBinding {

    public int id;
    public String qqId;
    public String qqName;
    public int status;


}
