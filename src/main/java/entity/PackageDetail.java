/*
 * Package description with public fields: price as float, timestamps as longs, and int flags and
 * points such as score, charm and credit.
 */
package entity;

public class PackageDetail {
	public String name;
	public String content;
	public int isSuggest;
	public int validDate;
	public long creatWhen;
	public long updateWhen;
	public int status;
	public int score;
	public int experience;
	public int charm;
	public int originality;
	public float price;
	public int credit;
	public String code;
	public int id;

}
