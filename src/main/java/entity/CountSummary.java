/*
 * Serializable holder of three int counters, each starting at zero.
 */
package entity;

import java.io.Serializable;

/**
 * @FileName: entity.CountSummary.java
 */
public class CountSummary implements Serializable {


    private static final long serialVersionUID = 1L;
    public int dCount, zCount, sysCount;
}
