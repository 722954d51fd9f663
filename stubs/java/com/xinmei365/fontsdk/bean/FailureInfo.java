// Stand-in for the cloud-font SDK's failure description.
package com.xinmei365.fontsdk.bean;

public class FailureInfo {
	private final String errorMessage;

	public FailureInfo(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
