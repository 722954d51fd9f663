/*
 * Serializable upgrade info: name, description, download URL, size text, versionCode and isForce
 * flag.
 */
package entity;

import java.io.Serializable;

/** 升级版本信息
 * @FileName: entity.VersionInfo.java
 */
public class VersionInfo implements Serializable {


    private static final long serialVersionUID = 1L;
    public String name;
    public String desc;
    public String downUrl;
    public int isForce;//是否强制更新,1:是0：否
    public String size;
    public int versionCode;
}
