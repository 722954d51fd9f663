package model;

/**
 * Server answer: a single text: a download or application link, or the id of an order.
 */
public class DownloadUrlResponse {

	public String response;
}
