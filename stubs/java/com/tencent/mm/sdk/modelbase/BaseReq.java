// Stand-in for the messaging SDK's request base class.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
