/*
 * Builds each server endpoint address by appending a fixed path to one shared host prefix. The
 * prefix is read once, when the class is first loaded, from the system property shzp.host_url,
 * with a built-in fallback, so changing the property afterwards affects no getter. Every method
 * except addAddress takes no arguments and returns a plain concatenation; addAddress picks between
 * two paths. Paths fall under /diys/client/... or /diys/clientNew/..., and a few operations exist
 * under both.
 */
package app.net;

public class ApiUrls {
    /**
     * Set the property before anything touches this class. With a host value H, getStart returns H
     * + "/diys/client/cu/v1/start". No slash is added or trimmed, so a host that ends in a slash
     * gives a double slash in every address.
     */
    public static final String host_url = System.getProperty("shzp.host_url", "http://www.diy-server.example:8091");

    public static String getStart() {
        return host_url + "/diys/client/cu/v1/start";
    }

    //获取首页分类
    public static String getClassifyList() {
        // Shares the /diys/client/new/ prefix with getThemeList, getThemeLike, getLaberList,
        // getLaberSearch, getAppList and getAppClick.
        return host_url + "/diys/client/new/classify/list";
    }

    //获取首页主题
    public static String getThemeList() {
        return host_url + "/diys/client/new/theme/list";
    }

    //主题喜欢
    public static String getThemeLike() {
        return host_url + "/diys/client/new//theme/love";
    }

    //获取样式列表
    public static String getPackageList() {
        // One of four /diys/client/pk/v1/ paths, together with getPkDownload, getShare and
        // getUpload.
        return host_url + "/diys/client/pk/v1/list";
    }

    //获取样式下载链接
    public static String getPkDownload() {
        return host_url + "/diys/client/pk/v1/download";
    }

    //获取标签列表
    public static String getLaberList() {
        return host_url + "/diys/client/new/laber/list";
    }

    //标签搜索
    public static String getLaberSearch() {
        // This path is distinct from getSearchLaber, which uses /diys/client/pm/searchLaber, so
        // pick the method by path, not by similar naming.
        return host_url + "/diys/client/new/laber/search";
    }

    //获取软件更新
    public static String getUpdate() {
        // The /diys/client/mg/v1/ group also holds getStartPager, getFbType and getFeedback.
        return host_url + "/diys/client/mg/v1/update";
    }

    //获取引导图
    public static String getStartPager() {
        return host_url + "/diys/client/mg/v1/sp";
    }

    //获取反馈分类
    public static String getFbType() {
        return host_url + "/diys/client/mg/v1/fbType";
    }

    //添加分享记录
    public static String getShare() {
        return host_url + "/diys/client/pk/v1/share";
    }

    //提交意见反馈
    public static String getFeedback() {
        return host_url + "/diys/client/mg/v1/feedback";
    }

    //贴纸上传
    public static String getUpload() {
        return host_url + "/diys/client/pk/v1/upload";
    }

    //获取应用列表
    public static String getAppList() {
        return host_url + "/diys/client/new/application/list";
    }

    //应用点击
    public static String getAppClick() {
        return host_url + "/diys/client/new/application/click";
    }

    //登录
    public static String getLogin() {
        // Starts the /diys/client/cmUser/ group, which also covers profile, cover, industry info
        // and the receiving-address paths further down.
        return host_url + "/diys/client/cmUser/login";
    }

    //获取用户信息
    public static String getUser() {
        return host_url + "/diys/client/cmUser/getUser";
    }

    //获取更多用户
    public static String getSeeOthers() {
        return host_url + "/diys/client/pm/seeOthers";
    }

    //获取验证码
    public static String getCode() {
        // This path and getRegister sit side by side in cmUser; nothing here ties them together in
        // call order.
        return host_url + "/diys/client/cmUser/getCode";
    }

    //注册
    public static String getRegister() {
        return host_url + "/diys/client/cmUser/register";
    }
    //app第三方登录
    public static String getThirdLogin() {
        return host_url + "/diys/client/cmUser/thirdLogin";
    }
    //设置密码
    public static String getSetPwd() {
        // There are three password paths in cmUser: setPwd here, updatePwd in getUpdatePwd and
        // getPwd in getPwd.
        return host_url + "/diys/client/cmUser/setPwd";
    }

    /**
     * 修改密码
     */
    public static String getUpdatePwd() {
        return host_url + "/diys/client/cmUser/updatePwd";
    }

    /**
     * 忘记密码
     */
    public static String getPwd() {
        return host_url + "/diys/client/cmUser/getPwd";
    }

    /**
     * 绑定手机号
     */
    public static String getBindingThird() {
        return host_url + "/diys/client/cmUser/bindingThird";
    }

    /**
     * 修改用户信息
     */
    public static String getUpdateUser() {
        return host_url + "/diys/client/cmUser/updateUser";
    }

    /**
     * 显摆首页
     */
    public static String getXshowList() {
        // Starts the /diys/client/pm/ group used by the detail, discussion, praise, message, tag
        // and search endpoints.
        return host_url + "/diys/client/pm/index";
    }

    /**
     * 图片详细信息
     */
    public static String getImageDetail() {
        return host_url + "/diys/client/pm/detail";
    }

    /**
     * 获取所有评论
     */
    public static String getAllDiscuss() {
        return host_url + "/diys/client/pm/getAllDiscuss";
    }

    /**
     * 获取评论
     */
    public static String getDiscuss() {
        return host_url + "/diys/client/pm/getDiscuss";
    }

    /**
     * 赞
     */
    public static String getPraiseProduct() {
        // The path ends in zProduct, not in the method's own wording; getPraiseMore ends in moreZ
        // and getDiscussZ in discussZ.
        return host_url + "/diys/client/pm/zProduct";
    }

    /**
     * 赞更多
     */
    public static String getPraiseMore() {
        return host_url + "/diys/client/pm/moreZ";
    }

    /**
     * 回复评论
     */
    public static String getDiscussReply() {
        return host_url + "/diys/client/pm/discussReply";
    }

    /**
     * 评论作品
     */
    public static String getDiscussProduct() {
        return host_url + "/diys/client/pm/discussProduct";
    }

    /**
     * 获取用户作品列表
     */
    public static String getProductList() {
        return host_url + "/diys/client/pm/productList";
    }

    /**
     * 获取用户粉丝列表
     */
    public static String getFansList() {
        return host_url + "/diys/client/pm/allFans";
    }

    /**
     * 我的作品评论
     */
    public static String getAllMyDiscuss() {
        return host_url + "/diys/client/pm/myDiscuss";
    }

    /**
     * 获取二级评论
     */
    public static String getAllTwoDiscuss() {
        // The returned path ends in getAllTwoDiscuss, next to getAllDiscuss and getDiscuss in the
        // same pm group.
        return host_url + "/diys/client/pm/getAllTwoDiscuss";
    }

    /**
     * 点赞评论
     */
    public static String getDiscussZ() {
        return host_url + "/diys/client/pm/discussZ";
    }

    /**
     * 发布作品
     */
    public static String getRelease() {
        return host_url + "/diys/client/pm/release";
    }

    /**
     * 下架作品
     */
    public static String getDownProduct() {
        return host_url + "/diys/client/pm/downProduct";
    }

    /**
     * 举报图片
     */
    public static String getReportImage() {
        return host_url + "/diys/client/pm/reportImage";
    }

    /**
     * 修改用户背景
     */
    public static String getUpdateCover() {
        return host_url + "/diys/client/cmUser/updateCover";
    }

    /**
     * 消息列表
     */
    public static String getMessagelist() {
        return host_url + "/diys/client/pm/messagelist";
    }

    /**
     * 消息已读
     */
    public static String getMessageRead() {
        return host_url + "/diys/client/pm/messageread";
    }

    /**
     * 删除用户提示
     */
    public static String getMessagedelt() {
        // The method is named getMessagedelt, but the path segment is messagedel.
        return host_url + "/diys/client/pm/messagedel";
    }

    /**
     * 获取行业信息
     */
    public static String getSysIndustryInfo() {
        return host_url + "/diys/client/cmUser/getSysIndustryInfo";
    }

    /**
     * 我的关注
     */
    public static String getMyFollow() {
        return host_url + "/diys/client/pm/myFollow";
    }


    /**
     * 作品搜索
     */
    public static String getSearchPru() {
        return host_url + "/diys/client/pm/searchPru";
    }

    /**
     * 用户搜索
     */
    public static String getSearchUser() {
        return host_url + "/diys/client/pm/searchUser";
    }

    /**
     * 热门标签
     */
    public static String getHotLaber() {
        return host_url + "/diys/client/pm/hotLaber";
    }

    /**
     * 删除标签
     */
    public static String getDeleteLaber() {
        // The method is named getDeleteLaber, but the path ends in lessenLaber.
        return host_url + "/diys/client/pm/lessenLaber";
    }

    /**
     * 添加标签
     */
    public static String getAddLaber() {
        return host_url + "/diys/client/pm/addLaber";
    }

    /**
     * 标签搜索
     */
    public static String getSearchLaber() {
        return host_url + "/diys/client/pm/searchLaber";
    }

    /**
     * 找策切e友案例列表
     */
    public static String getCaseList() {
        // Starts the /diys/client/topic/ group; the draw, product and commodity endpoints below
        // share it.
        return host_url + "/diys/client/topic/caseList";
    }

    /**
     * 找策首页专题列表
     */
    public static String getTopicList() {
        return host_url + "/diys/client/topic/topicIndex";
    }

    /**
     * 定制切首页数据
     */
    public static String getCustom() {
        // This path uses /diys/client/topicNew/, which getUploadImage, getCommodityDetail and the
        // three deprecated order getters also use.
        return host_url + "/diys/client/topicNew/customNew";
    }

    /**
     * 有色金属提交订单
     */
    public static String getColouredDSubmit() {
        // This path uses /diys/clientNew/orderNew/, the same base as the non-deprecated order
        // getters.
        return host_url + "/diys/clientNew/orderNew/colouredDSubmit";
    }

    /**
     * 修改设计类型状态
     */
    public static String getUpdateStatus() {
        return host_url + "/diys/client/pm/updateStatus";
    }

    /**
     * 悬赏选题首页数据
     */
    public static String getDrawIndex() {
        // getDrawIndexNew returns a different path for the same last segment, under
        // /diys/clientNew/content/.
        return host_url + "/diys/client/topic/drawIndex";
    }

    /**
     * 我的悬赏选题信息
     */
    public static String getDrawUser() {
        return host_url + "/diys/client/topic/drawUser";
    }

    /**
     * 产品类型
     */
    public static String getProductType() {
        return host_url + "/diys/client/topic/getType";
    }

    /**
     * 悬赏选题提交
     */
    public static String getSubmitDraw() {
        return host_url + "/diys/client/topic/submitDraw";
    }

    /**
     * 作品库主页
     */
    public static String getSrcProduct() {
        return host_url + "/diys/client/topic/pIndex";
    }

    /**
     * 作品主页详细
     */
    public static String getPsProduct() {
        return host_url + "/diys/client/topic/pDetail";
    }

    /**
     * 问e友
     */
    public static String getSeekPs() {
        return host_url + "/diys/client/topic/helpP";
    }

    /**
     * 提交作品
     */
    public static String getSubmitP() {
        return host_url + "/diys/client/topic/submitP";
    }

    /**
     * 定制切获取商品列表
     */
    public static String getCommodityList() {
        return host_url + "/diys/client/topic/commodityList";
    }

    /**
     * 定制切上传图片接口
     */
    public static String getUploadImage() {
        return host_url + "/diys/client/topicNew/uploadImage";
    }

    /**
     * 获取商品详情
     */
    public static String getCommodityDetail() {
        return host_url + "/diys/client/topicNew/commodityDetail";
    }

    /**
     * 订单列表
     */
    @Deprecated
    public static String getOrderList() {
        // The last segment matches getOrderListNew, which uses /diys/clientNew/orderNew/ instead
        // of /diys/client/topicNew/. The annotation makes the compiler warn at each call site.
        return host_url + "/diys/client/topicNew/orderList";
    }

    /**
     * 取消订单
     */
    @Deprecated
    public static String getCancelOrder() {
        // The replacement path from getCancelOrderNew keeps the cancelOrder segment but uses the
        // orderNew base.
        return host_url + "/diys/client/topicNew/cancelOrder";
    }

    /**
     * 删除订单
     */
    @Deprecated
    public static String getdelOrder() {
        // The replacement path from getdelOrderNew keeps the delOrder segment but uses the
        // orderNew base.
        return host_url + "/diys/client/topicNew/delOrder";
    }

    /**
     * 订单列表
     */
    public static String getOrderListNew() {
        return host_url + "/diys/clientNew/orderNew/orderList";
    }

    /**
     * 取消订单
     */
    public static String getCancelOrderNew() {
        return host_url + "/diys/clientNew/orderNew/cancelOrder";
    }

    /**
     * 删除订单
     */
    public static String getdelOrderNew() {
        return host_url + "/diys/clientNew/orderNew/delOrder";
    }

    /**
     * 我的作品
     */
    public static String getMyPSrc() {
        // Ends in myP, as getMyPricePs does, but the base is /diys/client/topic/ rather than
        // /diys/clientNew/myInfo/.
        return host_url + "/diys/client/topic/myP";
    }

    /**
     * 消息
     */
    public static String getMessageCount() {
        return host_url + "/diys/client/pm/messageCount";
    }

    /**
     * 圈子排行| 推荐圈子
     */
    public static String getCircleRanking() {
        // Starts the /diys/client/circle/ group; getCircleIndex and getAllCircle lie under
        // /diys/clientNew/content/ instead.
        return host_url + "/diys/client/circle/ranking";
    }

    /**
     * 更多 圈子列表
     */
    public static String getCircleList() {
        // The path ends in index even though the method is named getCircleList.
        return host_url + "/diys/client/circle/index";
    }

    /**
     * 圈子搜索
     */
    public static String getCircleSearch() {
        return host_url + "/diys/client/circle/search";
    }

    /**
     * 圈子详情
     */
    public static String getCircleDetail() {
        return host_url + "/diys/client/circle/detail";
    }

    /**
     * 圈子热门作品列表
     */
    public static String getCircleProductList() {
        return host_url + "/diys/client/circle/productList";
    }

    /**
     * 圈子用户列表
     */
    public static String getCircleUserList() {
        return host_url + "/diys/client/circle/userList";
    }

    /**
     * 加入圈子
     */
    public static String getCircleFollow() {
        return host_url + "/diys/client/circle/follow";
    }

    /**
     * 退出圈子
     */
    public static String getCircleCancelFollow() {
        return host_url + "/diys/client/circle/cancelFollow";
    }

    /**
     * 取消圈子作品
     */
    public static String getCircleCancelProduct() {
        return host_url + "/diys/client/circle/cancelProduct";
    }
    /**
     * 取消圈子用户
     */
    public static String getCircleCancelUser() {
        return host_url + "/diys/client/circle/cancelUser";
    }
    /**
     * 置顶圈子用户
     */
    public static String getCircleTopUser() {
        return host_url + "/diys/client/circle/topUser";
    }
    /**
     * 解散圈子
     */
    public static String getCircleDelete() {
        return host_url + "/diys/client/circle/delete";
    }
    /**
     * 创建圈子
     */
    public static String getCircleCreate() {
        return host_url + "/diys/client/circle/create";
    }
    /**
     * 修改圈子
     */
    public static String getCircleUpdate() {
        return host_url + "/diys/client/circle/update";
    }
    /**
     *  作品首页新
     */
    public static String getPIndexNew() {
        // Lives next to getSrcProduct, whose path ends in pIndex under the same topic base.
        return host_url + "/diys/client/topic/pIndexNew";
    }
    /**
     *  期数详情
     */
    public static String getPsPeriodsDetail() {
        return host_url + "/diys/client/topic/periodsDetail";
    }
    /**
     *  e题我的-投票作品
     */
    public static String getPsMyHelpP() {
        return host_url + "/diys/client/topic/myHelpP";
    }

    /**
     * 获取启动页广告
     * @return
     */
    public static String getAdvirtList() {
        // This path shares /diys/client/sys/ with getXShowTabs.
        return host_url + "/diys/client/sys/advert";
    }
    /**
     * 显摆页的数据
     * @return
     */
    public static String getXShowTabs() {
        return host_url + "/diys/client/sys/column";
    }
    /**
     *获取贴纸包
     * @return
     */
   public static String getDiscussEmojiPackages() {
        // Starts the /diys/client/v42/ group, which has its own v1/list path separate from
        // pk/v1/list.
        return host_url + "/diys/client/v42/v1/list";
    }

    /**
     *获取预设标签
     * @return
     */
    public static String getPreviewLaberList() {
        // Differs from getSeekPsLableList, whose path ends in getlaberList, by that prefix only.
        return host_url + "/diys/client/v42/laberList";
    }

    /**
     *贴入标签
     * @return
     */
    public static String getLaberAdd() {
        return host_url + "/diys/client/v42/laberAdd";
    }
    /**
     * 获取商圈跳转链接
     * @return
     */
    public static String getBusinessClick() {
        return host_url + "/diys/client/v42/business/click";
    }

    /**
     * 获取游戏跳转连接
     * @return
     */
    public static String getGameurl() {
        return host_url + "/diys/client/v42/getGameurl";
    }
    /**
     * 我的切钱包
     * @return
     */
    public static String getMyWallet() {
        // Starts the /diys/clientNew/userAccount/ group, which later holds the balance, red
        // packet, recharge, withdraw, sign and last-account paths.
        return host_url + "/diys/clientNew/userAccount/myWallet";
    }

    /**
     * 我的切钱包切币日志
     * @return
     */
    public static String getMyWalletLog() {
        return host_url + "/diys/clientNew/userAccount/myWalletLog";
    }
    /**
     * 查询余额
     * /diys/clientNew/userAccount/queryBalance
     * @return
     */
    public static String getQueryBalance() {
        // The path in the Javadoc above matches what the method returns.
        return host_url + "/diys/clientNew/userAccount/queryBalance";
    }
    /**
     * 我的切红包
     * /diys/clientNew/userAccount/myRed
     * @return
     */
    public static String getMyRedPacket() {
        return host_url + "/diys/clientNew/userAccount/myRed";
    }
    /**
     * 我的切红包切币日志
     * /diys/clientNew/userAccount/myRedLog
     * @return
     */
    public static String getMyRedPacketLog() {
        return host_url + "/diys/clientNew/userAccount/myRedLog";
    }
    /**
     * 充值切币接口
     *
     * @return
     */
    public static String getRecharge() {
        return host_url + "/diys/clientNew/userAccount/recharge";
    }
    /**
     * 提现切币接口 /diys/clientNew/userAccount/withdraw
     * @return
     */
    public static String getWithdraw() {
        // These paths are fixed strings; any amount or account is sent by the caller, not built
        // into the address.
        return host_url + "/diys/clientNew/userAccount/withdraw";
    }
    /**
     * 签到或切币红包
     * /diys/clientNew/userAccount/getRedorSign
     * @return
     */
    public static String getRedorSign() {
        return host_url + "/diys/clientNew/userAccount/getRedorSign";
    }

    /**
     * 领取切币红包
     * /diys/clientNew/userAccount/receiveRed
     * @return
     */
    public static String getReceiveRed() {
        return host_url + "/diys/clientNew/userAccount/receiveRed";
    }

    /**
     * banner列表
     * /diys/clientNew/content/bannerIndex
     * @return
     */
    public static String getBannerIndex() {
        // Starts the /diys/clientNew/content/ group, which also covers banner clicks, demand,
        // coloured, circle and draw endpoints.
        return host_url + "/diys/clientNew/content/bannerIndex";
    }

    /**
     * 悬赏周边首页
     * /diys/clientNew/content/demandPIndex
     * @return
     */
    public static String getDemandPIndex() {
        return host_url + "/diys/clientNew/content/demandPIndex";
    }
    /**
     * 悬赏周边全部热门隐秘
     * /diys/clientNew/content/allDemandP
     * @return
     */
    public static String getAllDemandP() {
        return host_url + "/diys/clientNew/content/allDemandP";
    }
    /**
     * 悬赏周边按关键字搜索
     * /diys/clientNew/content/findDemandP
     * @return
     */
    public static String getAllDemandkey() {
        // The method is named getAllDemandkey, but its path ends in findDemandP, not allDemandP.
        return host_url + "/diys/clientNew/content/findDemandP";
    }
    /**
     * 有色金属首页
     * @return
     */
    public static String getColouredIndex() {
        return host_url + "/diys/clientNew/content/colouredIndex";
    }
    /**
     * 圈子首页
     * @return
     */
    public static String getCircleIndex() {
        return host_url + "/diys/clientNew/content/circleIndex";
    }
    /**
     * 全部热门圈子
     * @return
     */
    public static String getAllCircle() {
        return host_url + "/diys/clientNew/content/allCircle";
    }
    /**
     * 悬赏首页新接口
     * @return
     */
    public static String getDrawIndexNew() {
        // Same last segment as getDrawIndex, under the clientNew content base.
        return host_url + "/diys/clientNew/content/drawIndex";
    }
    /**
     * 定价P提交
     * @return
     */
    public static String getPricePSubmit() {
        return host_url + "/diys/clientNew/orderNew/pricePSubmit";
    }
    /**
     *获取支付参数
     * @return
     */
    public static String getPayParameter() {
        // This is a separate path from openPrivilegePay, whose address lies under
        // /diys/clientNew/privilege/.
        return host_url + "/diys/clientNew/orderNew/getPayParameter";
    }

    /**
     * 我的定价P
     * @return
     */
    public static String getMyPricePs() {
        // This path uses the /diys/clientNew/myInfo/ base, which getMyPOther shares.
        return host_url + "/diys/clientNew/myInfo/myP";
    }

    /**
     * 新人任务列表
     * @return
     */
    public static String getTaskDisposableList() {
        // This path and getTaskDayList share /diys/clientNew/score/.
        return host_url + "/diys/clientNew/score/taskDisposableList";
    }

    /**
     *每日任务列表
     * @return
     */
    public static String getTaskDayList() {
        return host_url + "/diys/clientNew/score/taskDayList";
    }

    /**
     * 确认定价P
     * @return
     */
    public static String getConfirmP() {
        return host_url + "/diys/clientNew/orderNew/confirmP";
    }
    /**
     *咨询修图
     *@return
     */
    public static String getZXxiu() {
        return host_url + "/diys/clientNew/orderNew/zXxiu";
    }


    /**
     * 我的其他存图信息
     * @return
     */
    public static String getMyPOther() {
        return host_url + "/diys/clientNew/myInfo/pOther";
    }
    /**
     * 设置首页
     * @return
     */
    public static String getSettingIndex() {
        // This path and getQqGroup share /diys/clientNew/setting/.
        return host_url + "/diys/clientNew/setting/index";
    }

    /**
     * 签到
     * @return
     */
    public static String getUserSign() {
        return host_url + "/diys/clientNew/userAccount/userSign";
    }

    /**
     * 订单详情
     * @return
     */
    public static String getOrderDetail() {
        return host_url + "/diys/clientNew/orderNew/orderDetail";
    }
    /**
     * banner点击事件统计
     * @return
     */
    public static String getBannerClick() {
        return host_url + "/diys/clientNew/content/bannerClick";
    }

    /**
     * 我的设计上次登录帐号
     * @return
     */
    public static String getLastAccount() {
        return host_url + "/diys/clientNew/userAccount/lastAccount";
    }

    /**
     * 获取qq群
     * @return
     */
    public static String getQqGroup() {
        return host_url + "/diys/clientNew/setting/getQQ";
    }

    /**
     * 获取收货地址
     * @return
     */
    public static String getAddressList() {
        // Starts the receiving-address paths; each one lies under /diys/client/cmUser/ and ends in
        // UserReceive.
        return host_url + "/diys/client/cmUser/getUserReceive";
    }

    /**
     * 新增/修改收货地址
     * @param update true=修改
     * @return
     */
    public static String addAddress(boolean update) {
        // The flag picks the path: addAddress(true) gives H +
        // "/diys/client/cmUser/updateUserReceive" and addAddress(false) gives H +
        // "/diys/client/cmUser/addUserReceive". This is the class's only branch.
        return host_url + (update ? "/diys/client/cmUser/updateUserReceive" : "/diys/client/cmUser/addUserReceive");
    }

    /**
     *删除收货地址
     * @return
     */
    public static String deleteAddress() {
        return host_url + "/diys/client/cmUser/delUserReceive";
    }

    /**
     * 设置默认地址
     * @return
     */
    public static String setDefaultAddress() {
        return host_url + "/diys/client/cmUser/setDefaultUserReceive";
    }

    /**
     *开通svip
     * @return
     */
    public static String openPrivilege() {
        // Starts the /diys/clientNew/privilege/ group, along with priGetPayParameter, myPrivilege
        // and priCheckExclusiveP.
        return host_url + "/diys/clientNew/privilege/openPrivilege";
    }

    /**
     *开通svip支付参数
     * @return
     */
    public static String openPrivilegePay() {
        return host_url + "/diys/clientNew/privilege/priGetPayParameter";
    }
    /**
     * 查看我的特权
     * @return
     */
    public static String getMyPrivilege() {
        return host_url + "/diys/clientNew/privilege/myPrivilege";
    }
    /**
     * E题新增标签列表
     * @return
     */
    public static String getSeekPsLableList() {
        return host_url + "/diys/client/v42/getlaberList";
    }
    /**
     * 验证设计是否符合优先设计条件
     * @return
     */
    public static String checkIsPrilvilegePs() {
        return host_url + "/diys/clientNew/privilege/priCheckExclusiveP";
    }
    /**
     * 邀P进群
     * @return
     */
    public static String invivation() {
        // Despite the short method name, the path is the orderNew invitationDesignP endpoint.
        return host_url + "/diys/clientNew/orderNew/invitationDesignP";
    }
    /**
     * svip专属人切换
     * @return
     */
    public static String changeDesignAndTalen() {
        return host_url + "/diys/clientNew/orderNew/changeDesignAndTalen";
    }
    /**
     *增加收藏
     * @return
     */
    public static String addCollection() {
        // Starts the /diys/clientNew/collect/ group with three list endpoints below.
        return host_url + "/diys/clientNew/collect/addCollect";
    }

    /**
     * 删除收藏
     * @return
     */
    public static String deleteCollection() {
        // Both removal paths exist: this one ends in delCollect and cancelCollection ends in
        // cancelCollect.
        return host_url + "/diys/clientNew/collect/delCollect";
    }

    /**
     * 取消收藏
     * @return
     */
    public static String cancelCollection() {
        return host_url + "/diys/clientNew/collect/cancelCollect";
    }
    /**
     *获取作品收藏列表
     * @return
     */
    public static String productCollectList() {
        return host_url + "/diys/clientNew/collect/productCollectList";
    }

    /**
     *获取作者收藏列表
     * @return
     */
    public static String authorCollectList() {
        return host_url + "/diys/clientNew/collect/authorCollectList";
    }

    /**
     *获取专题收藏列表
     * @return
     */
    public static String topicCollectList() {
        return host_url + "/diys/clientNew/collect/topicCollectList";
    }

    /**
     *删除我的作品
     *
     * @return
     */
    public static String delMyP() {
        // This path lives under /diys/client/topic/, alongside getMyPSrc.
        return host_url + "/diys/client/topic/delMyP";
    }
}
