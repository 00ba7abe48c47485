/*
 * Holds the app's network endpoints as String constants: a few base addresses with scheme and
 * host, many relative paths that start with a slash and carry no host, and some complete page
 * addresses. The relative paths must have a base put in front of them before they can be
 * requested, while the complete addresses already name their own host. Some complete addresses end
 * in an open query key, so an identifier is appended to them. The class has no methods and no
 * instance state. Each field is public, static and final with a literal value, so javac copies
 * each value into the classes that read it, and a changed value reaches a caller only after that
 * caller is recompiled.
 */
package com.meldetra.finance.newstart.api;

/**
 * Callers read fields as Constant_APP.NAME without creating an instance. The class declares no
 * constructor, so Java's default public one still exists, but an instance holds nothing the static
 * fields do not.
 */
public class Constant_APP {
    /**
     * The base addresses end without a slash, and each relative path below starts with one. Plain
     * concatenation such as URL + URL_LOGIN therefore puts exactly one slash between the host and
     * /api. A trailing slash added here would produce a double slash in every joined address.
     */
    public static final String URL="https://app.newsportal.example";//项目正式地址
    /**
     * This is a second https base alongside URL. The class does not choose between them; the
     * choice is made wherever these fields are read.
     */
    public static final String HTTPS_BASEURL = "https://app-develop.newsportal.example";
    /**
     * Worked example of the joining rule: URL followed by this path gives the host, then
     * /api/getUserGuideList. The base supplies no slash of its own.
     */
    public static final String URL_GUIDE_LIST = "/api/getUserGuideList";//获取用户指引列表
    public static final String CAMP_NEW = "/api/getMyMatch";//获取个人大赛列表
    public static final String URL_SEND_MSG_CODE = "/api/sendMsgCode";//发送验证码
    public static final String URL_LOGIN = "/api/login";//登录
    /**
     * Unlike its neighbours, this path starts with /index.php and not /api. Code that matches or
     * rewrites paths by an /api prefix will not catch it, though it joins to a base in the same
     * way.
     */
    public static final String URL_REGISTER = "/index.php/api/regist";//注册
    public static final String URL_IDEA = "/api/addErrorBack";//发送反馈
    public static final String URL_API_VERSION = "/api/version";//版本更新
    public static final String GUAN_FANG = "/api/getLiveInformation";//获取官方自营服务列表
    public static final String BANK_PIC_NEED_ACCEPT = "/api/getPhotoDemandWorksList";//获取悬赏投稿列表
    public static final String BANK_PIC_NEED_CREATE = "/api/putPhotoDemand";//发布悬赏
    public static final String BANK_PIC_NEED = "/api/getPhotoDemandList";//悬赏列表
    public static final String BANK_PIC_NEED_DETAIL = "/api/getPhotoDemandDetail";//悬赏详情
    public static final String ANCHOR_LIVE_VIDEO = "/api/getLiveUserVideo";//主播直播回放列表
    public static final String RECOMMEND_LIVE_VIDEO = "/api/getRecommendLiveVideo";//获取推荐观看列表
    public static final String GET_LIVE_INDEX_RECOMEND = "/api/getLiveIndexRecommend";//获取推荐更多主播列表
    /**
     * The route is getLiveRecordInfo, which the field name does not echo. When matching a server
     * log line to a constant, search by the path string.
     */
    public static final String GET_JPUSH_LIVE = "/api/getLiveRecordInfo";//获取推流直播地址
    public static final String GETVIDEOPLAY_INFO = "/api/getVideoPlayInfo";//获取视频地址
    public static final String GETVIDEOPLAY_AUTH = "/api/getVideoPlayAuth";//获取视频授权
    public static final String FIND_DAKA = "/api/discoverFamousUserPhoto";//发现达人
    public static final String URL_FORGET = "/api/forgetPwd";//忘记登录密码
    public static final String URL_WX_BIND="/api/bingTelephone";//微信绑定
    public static final String URL_WX_LOGIN="/api/wxLogin";//微信登录
    public static final String URL_CODE_LOGIN = "/api/msgCodeLogin";//验证码登录
    public static final String MSG_OFFICIAL = "/api/getMessageSystem";//消息--官方通知
    public static final String MSG_HUDONG = "/api/getMessageCommunicate";//消息--互动通知
    public static final String MSG_TOME = "/api/getMessageAtMe";//消息--@我的通知
    public static final String MSG_HOME = "/api/getMessageIndexPageAlert";//消息--首页提醒
    public static final String MSG_DEL = "/api/deleteMyMessage";//消息--删除
    public static final String GET_UNREAD_MSGNUM = "/api/getUnreadMsgNum";//未读消息数
    public static final String URL_ADVERTISEMENT = "/api/getADs";//广告
    public static final String QR_CODE_LOGIN = "/api/qrCodeLogin";//扫码登录
    public static final String MSG_UN_READ = "/api/getMessageIndex";//消息列表
    public static final String URL_GET_SHARE_ADS = "/api/getShareAds";//分享图片
    public static final String URL_GIVE_LIKE = "/api/zan";//点赞
    public static final String FIND_PIC = "/api/getFinePhotoList";//精选图片
    public static final String URL_JOKE = "/api/getTopicList";//首页图片流数据
    public static final String HOME_TYPE_LIST = "/api/getTopicListByType";//按类型获取拍数列表
    /**
     * This is the only path in its group that already carries a query string, version=1.4. Any
     * further parameter appended to it must start with & and not ?. The version sent changes only
     * when this literal is edited.
     */
    public static final String GET_MAIN_ICON = "/api/getMenusIcon?version=1.4";//获取菜单图标
    public static final String URL_MASTER = "/api/getBigShot";//推荐大咖
    public static final String URL_UPLOAD_PIC = "/api/uploadStoryImg";//上传成长故事
    public static final String STORY_SHARE_TALLY = "/api/storyShareTally";//成长故事分享计数
    public static final String TEACHER_CLASS_LIST = "/api/getMentorCourseList";//导师课程列表
    public static final String TEACHER_INFO = "/api/getMentorResume";//导师简历信息
    public static final String CLASS_MY_BUY = "/api/getMyBuyCourse";//我的课程
    public static final String MY_SUB = "/api/getMyCourseCollectList";//我的订阅
    public static final String OPERATE_SUB = "/api/courseCollectOperate";//订阅操作
    //图说
    public static final String TALK_CLASS = "/api/topicTalkClass";//图说类型
    public static final String TALK_LIST = "/api/topicTalkClassData";//图说列表数据
    public static final String TALK_WORD_LIST = "/api/getTopicTalkWorkList";//图说作品列表
    public static final String TALK_PICKED = "/api/setTopicTalkPicked";//精选
    public static final String TALK_REMOVE = "/api/removeTalkTopic";//移除图说
    public static final String TALK_SUB = "/api/topicTalkCollect";//收藏图说
    public static final String SEARCH_TALK = "/api/getSearchTopicTalkTag";//搜索图说
    public static final String GET_RECOMMEND_TALK = "/api/getRecommendTalkTag";//推荐图说
    public static final String APPLY_TALK_MANAGER = "/api/applyTopicTalkManager";//申请图说管理员
    public static final String CREATE_TALK = "/api/addTopicTalk";//发布图说
    /**
     * CREATE_TALK and this field carry the same label but name different routes, addTopicTalk and
     * createTopicTalk. The constant a caller picks decides which server route is hit.
     */
    public static final String CREATE_TALK_NEW = "/api/createTopicTalk";//发布图说
    public static final String ADD_BANK_CARD = "/api/addUserLiveBankCard";//添加银行卡
    public static final String DELETE_BANK_CARD = "/api/delUserLiveBankCard";//删除银行卡
    public static final String BANK_CARD_INFO = "/api/getUserLiveBankCard";//银行卡信息
    public static final String CHOOSE_BANK_NAME = "/api/getUserLiveBankName";//银行卡列表
    public static final String ANCHOR_TRANSFER = "/api/addUserLiveTransfer";//主播提现
    public static final String ANCHOR_TRANSFER_LIST = "/api/getUserLiveTransferList";//主播提现列表
    public static final String TALK_DETAIL = "/api/getTopicTalkDetail";//图说详情
    public static final String EDIT_TOPIC = "/api/editTopic";//编辑图说拍数
    public static final String TALK_EDIT = "/api/modifyTopicTalk";//编辑图说
    //悬赏
    public static final String GET_TALK_REWARD = "/api/getRewardTopicTalkTag";
    public static final String GET_TALK_PIC = "/api/getRewardTopicPhotoList";
    public static final String GET_TALK_DETAIL = "/api/getRewardTopicTalkDetail";
    public static final String GET_NEAR_TALK = "/api/getLastPartakeTalkTag";
    public static final String CHECK_TELEPHONE_CODE = "/api/checkTelephoneCode";
    public static final String CHECK_TRANSFER_TODAY_TIME = "/api/checkTransferTodayTime";
    //验证摄影家信息
    public static final String URL_DETECT_USER_ELIGIBITY = "/api/detectUserEligibility";
    public static final String URL_REAL_USER = "/api/addRealIDImage";
    //用户信息
    public static final String URL_ALL_USER = "/api/getPersonalData";
    public static final String URL_UPDATE_USER = "/api/updateUser";
    public static final String URL_UPDATE_USERHEAD = "/api/updateAvatar";
    public static final String URL_MAIN_HIS = "/api/getUserByUCode";//他人主页信息
    public static final String URL_MAIN_MINE = "/api/getUserInfoByUCode";//我的主页信息
    public static final String GOOD_USER_BG = "/api/getUserBackgroundList";//精选背景
    public static final String UP_USER_BG = "/api/uploadUserBackgroundImg";//上传用户背景
    public static final String USER_CHANGE_BG = "/api/updateUserBackgroundImg";//修改背景
    /**
     * This value is identical to GOOD_USER_BG. The two are separate constants, so editing one
     * leaves the other on the old route.
     */
    public static final String OFFICIAL_BG = "/api/getUserBackgroundList";//官方背景
    public static final String UP_BG_DATA = "/api/uploadOpenBackgroundImg";//上传开屏图
    public static final String URL_GET_TOPIC_REWARD_LIST = "/api/getTopicRewardList";//打赏列表
    //大赛
    public static final String URL_COMPETITION_IN = "/api/setCampTopicRuWei";//大赛拍摄
    public static final String URL_COMPETITION_TODAY_AGO = "/api/getPastEvents";//过往大赛
    public static final String URL_COMPETITION_TODAY = "/api/getTask";//大赛里程
    /**
     * This is the same string as URL_COMPETITION_TODAY_AGO. The two fields are independent, so a
     * route change must be made in both.
     */
    public static final String URL_GET_COMP_PAST = "/api/getPastEvents";//过往大赛
    /**
     * This is the same string as URL_COMPETITION_TODAY, and like the line above, each copy has to
     * be updated on its own.
     */
    public static final String URL_GET_COMP_TODAY = "/api/getTask";//大赛里程
    public static final String URL_COMPETITION_PAS = "/api/getUsersPhotos";//大赛图片
    public static final String URL_COMPETITION_CONVENTION = "/api/getListCamp";//大赛规则
    public static final String URL_COMPETITION_TOP = "/api/setCampIsTop";//大赛置顶
    public static final String URL_ADD_CAMP_USER_INFO = "/api/addCampUsersInfo";
    public static final String URL_GET_CAMP_USER_INFO = "/api/getCampUsersInfo";
    public static final String URL_GET_PAGE_COUNT = "/api/getBookPageNumLimit";
    public static final String URL_GET_MONEY = "/api/getIntegrationRecord";
    public static final String URL_GET_CAMPTOPIC = "/api/getCampTopic";//获取大赛页信息
    /**
     * This sits beside URL_GET_CAMPTOPIC as a separate route, getCampTopicNew. Both stay usable,
     * and callers choose one by which constant they reference.
     */
    public static final String URL_GET_CAMPTOPIC_NEW = "/api/getCampTopicNew";//获取大赛页信息
    /**
     * The field is named in camel case, but its route is getUnReceiveMatchPrize. Go by the path
     * and its label when tracing calls.
     */
    public static final String getMatchInfo = "/api/getUnReceiveMatchPrize";//未领取的大赛奖品
    public static final String GET_MY_ZANLIST = "/api/getMyZanList";//我赞过的图片列表
    public static final String GET_MY_ATTENTION_LIST = "/api/getMyAttentionList";//我的关注列表
    public static final String GET_CommentList = "/api/getMyCommentList";//我的评论列表
    //订单
    public static final String URL_SHIP_ADDRESS="/api/getShipAddressList";//获取收货地址
    /**
     * This is an absolute address with its own host and a complete query string. It must not be
     * put after a base, and any extra parameter needs a leading &.
     */
    public static final String URL_SHOP= "http://mall.photoapp.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile";//获取商城
    public static final String URL_UP_ADDRESS = "/api/upShipAddresses";//获取修改后的地址
    public static final String URL_MONEY_PAS= "/api/getIntegrationRecordDetails";//收入明细
    //  个人中心
    public static final String URL_TOPIC_LIST = "/api/getTopicList";
    public static final String URL_PICTURE_HEAD_LIST = "/api/getTuToutiaoList";
    public static final String URL_TAG_ADD="/api/addTopicTag";//添加值
    public static final String PUB_ADD_TAG = "/api/addTopicTagsNew";//发布时添加标签
    /**
     * This path alone in its block starts its route with a capital letter, UpdateTopic. Keep the
     * case as written, because a server may treat path case as significant.
     */
    public static final String URL_UPDATE_TOPIC="/api/UpdateTopic";//个人中心修改拍数
    //系统消息
    public static final String URL_WEISHOOT_MESSAGE= "/api/getWeishootMessageList";//获取官方消息
    //    图片银行
    public static final String URL_PICTURE_BANK_LIST = "/api/getPicBankList";//选择图片
    // 个人中心
    public static final String URL_PUBLIC_PIC="/api/addTopic";
    public static final String URL_GET_IMGSRC = "/api/getImgSrc";//获取图片地址
    public static final String URL_SHOOT_PIC = "/api/addShootNew";//添加拍法图片
    public static final String URL_DEL_SHOOT = "/api/delShoot";//删除拍法图片
    public static final String URL_EDIT_SHOOT = "/api/updateShootNew";//编辑拍法图片
    public static final String URL_SHOOT_SET_CLASS = "/api/setShootClass";//设置拍法分类
    public static final String URL_SHOOT_SET_FOCUS = "/api/setShootFocus";//设置拍法焦点
    public static final String URL_SEARCH_SHOOT = "/api/getSearchInfo";//搜索拍法
    /**
     * This is a complete page address ending in an empty SCode= parameter. It is used by appending
     * a code directly, for example URL_SHOOT_PAS plus the code, and never by joining it to a base.
     */
    public static final String URL_SHOOT_PAS = "https://photoapp.example/shootNumberDetailsPublishWeb.html?SCode=";//拍法详情页面
    /**
     * Like URL_SHOOT_PAS, this ends in an open query key, u=. The value is completed by appending
     * a user code, and the result is a full address that needs no base.
     */
    public static final String URL_QR_USER = "https://photoapp.example/downApp.html?u=";//用户二维码地址
    /**
     * This ends with a bare question mark, so whatever follows must be the whole query: name=value
     * pairs joined by &, with no second question mark.
     */
    public static final String URL_THEME_SHARE = "https://pc.photoapp.example/SharePage?";//分享页面
    /**
     * This is an absolute address with a complete query string, like URL_SHOP. Extra parameters go
     * after an & and the host must stay as written.
     */
    public static final String URL_VOTE = "https://vote.photoapp.example/app/index.php?i=1&c=entry&do=list&m=tyzm_diamondvote";//投票页面
    //圈子
    public static final String GETINTEBYSHARETOPIC = "/api/getInteByShareTopic";//好友的关注数
    public static final String URL_SHOOT = "/api/getShootList";//拍法列表
    public static final String GET_USERINFO="/api/getAvatarByUCode";//获取个人信息
    public static final String URL_MAIN_CIRCLE = "/api/getCircles";//圈子列表
    public static final String URL_CIRCLE_PARTICULARS = "/api/getCircle";//圈子详情
    public static final String URL_CIRCLE_TOPIC = "/api/getCircleTypes";//圈子分类
    public static final String URL_HOT_CIRCLE = "/api/getHotPointCircles";//热门圈子
    public static final String URL_RECOMMEND_CIRCLE = "/api/getRecommendCircles";//熱點圈子
    public static final String URL_CIRCLE_TOPIC_PAS = "/api/getCirclesByType";//分类
    public static final String URL_CIRCLE_DEL = "/api/deleteCircle";//删除圈子
    public static final String URL_CIRCLE_UPDATE = "/api/updateCircle";//修改圈子
    public static final String URL_CIRCLE_MINE = "/api/getCirclesOnlyMy";//我的圈子
    public static final String URL_CIRCLE_CREATE = "/api/addCircle";//创建圈子
    public static final String URL_CIRCLE_MEMBER = "/api/getCircleMembers";//圈子成员
    public static final String URL_CIRCLE_FRIEND = "/api/getFriendOrFansByUCode";//获取好友列表
    public static final String URL_JOIN_CIRCLE = "/api/joinCircle";//加圈
    public static final String URL_CIRCLE_DELETE_MEMBER = "/api/deleteCircleMember";//移除圈子成员
    public static final String URL_CIRCLE_UPDATE_HEAD = "/api/updateCircleImg";//修改圈子头像
    /**
     * This path has an extra /circle segment under /api, as GET_CIRCLE_MEMBER_COUNT does further
     * down. Other circle routes in this block sit directly under /api.
     */
    public static final String URL_GET_CIRCLENAMEIMG = "/api/circle/getCircleNameImg";//获取圈子名称和头像
    public static final String GET_DISCOVER_PAGE_CIRCLES = "/api/getDiscoverPageCircles";//发现页圈子
    public static final String getFamousCircles = "/api/getFamousCircles";
    public static final String getMyApplyCircles = "/api/getMyApplyCircles";
    public static final String getMyCreateCircles = "/api/getMyCreateCircles";
    public static final String getMyJoinCircles = "/api/getMyJoinCircles";
    public static final String getUnRecommendCircles = "/api/getUnRecommendCircles";
    public static final String setCircleFamous = "/api/setCircleFamous";
    public static final String setCircleRecommend = "/api/setCircleRecommend";
    public static final String updateCircleMember = "/api/updateCircleMember";
    public static final String URL_SEARCH_USER = "/api/getSearchRelationUser";//搜索好友
    //  汇报
    public static final String URL_SUBMIT = "/api/saveComplaintInfo";//汇报
    public static final String URL_SUBMIT_TYPE = "/api/getComplaintType";//汇报类型
    public static final String GATHER_REPORT = "/api/gatherReport";//汇总上报
    //    提示
    public static final String URL_PICTORIAL_IS_VIP = "/api/getCoverVipInfo";//是否是VIP
    public static final String URL_PICTORIAL_NUMBER = "/api/getChargeCoverTplInfo";//收费封面模版信息
    //   生成封面
    public static final String URL_PIC_PICTORIAL="/api/getSomeTypeCoverTpl";//封面模版
    //    生成图册
    public static final String URL_GET_BOARD="/api/getBookTemplate";//获取图册模版
    public static final String URL_UP_BOOK = "/api/saveDataAndImage";//保存图册数据和图片
    //砍价
    public static final String URL_BROAD_DETAIL_LIST = "/api/getBroadcastPhotoList";
    /**
     * This is the same string as URL_LIVE_SET. Both reach one route, but they are maintained
     * separately.
     */
    public static final String URL_LIVE_SET_RECOMMEND = "/api/setBroadcastRecommend";
    public static final String URL_BROAD_APPLY_BROADCAST = "/api/applyAddBroadcast";
    public static final String GET_IS_LOST_ORDER = "/api/getMyBuyPhotoLostOrder";
    public static final String URL_BROAD_LIST = "/api/getBroadcastList";//砍价列表
    public static final String URL_BROAD_DETAIL = "/api/getBroadcastDetail";//砍价详情
    public static final String URL_DEL_BROAST_PHOTO = "/api/delBroadcastPhoto";//砍价撤销
    public static final String STORYLIKE="/api/storyLike";//点赞
    //好友
    public static final String URL_LIVE_INVITE_MEMBER = "/api/inviteBroadcastMember";//邀请好友
    public static final String URL_LIVE_DEL_MEMBER = "/api/delBroadcastMember";//踢销好友
    public static final String URL_LIVE_DEL_ACTIVITY = "/api/delBroadcast";//删除砍价
    public static final String URL_LIVE_UPDATE_ACTIVITY = "/api/updateBroadcast";//编辑砍价
    //砍价活动
    public static final String URL_LIVE_SET = "/api/setBroadcastRecommend";
    public static final String URL_LIVE_INCOME = "/api/getBroadcastProfit";
    public static final String URL_LIVE_SEND_ACTIVITY = "/api/addBroadcast";
    public static final String URL_LIVE_SEND_PIC = "/api/uploadPhotoToBroadcast";
    public static final String URL_RANK_LIST = "/api/getRankingListData";//成长排行
    public static final String URL_RANKLIST_TYPE = "/api/getRankingListType";//成长排行分数类型
    /**
     * This is a separate route from URL_RANKLIST_TYPE even though both carry the same label. Which
     * one a screen uses depends on the constant it references.
     */
    public static final String URL_RANKLIST_TYPE_NEW = "/api/getRankingListTypeNew";//成长排行分数类型
    //直播审核
    public static final String URL_LIVE_CHECK_MEMBER = "/api/passBroadcastMember";
    public static final String URL_LIVE_CHECK_COUNT = "/api/getBroadcastApplyTotal";
    public static final String URL_LIVE_CHECK_LIST = "/api/getBroadcastUnpassMemberList";//待审核列表
    public static final String URL_UP_BOOK_IMAGE = "/api/uploadPrintImg";//上传打印的图-
    public static final String URL_GET_TOKEN = "/api/getRongCloudToken";//获取融云TOKEN
    public static final String URL_LIKE_LIST = "/api/getGoodUsers";//获取点赞用户列表

    public static final String ACCOUNT_DETAIL = "/api/getMyPhotoTrade";
    public static final String NEW_BANK_HOME_LIST = "/api/getPhotoBankIndex";//摄影银行首页
    public static final String NEW_BANK_DAKA_LIST = "/api/getFamousPhoto";//摄影银行大咖列表
    public static final String NEW_BANK_NEW_POINT = "/api/getPhotoBankInformation";//摄影银行首页公告
    public static final String NEW_BANK_MY_BANK_LIST = "/api/getMyPhotoBankList";//我的银行摄影列表
    //查询图片数量是否大于某个数
    public static final String CHECK_IS_BANK = "/api/applyPhotoAccount";//申请开户查询
    public static final String NEW_BANK_RANK = "/api/getPhotoBankRank";//摄影银行排行榜
    public static final String BANK_COLLECT = "/api/photoCollection";//摄影银行图片收藏
    public static final String NEW_BANK_OTHER_LIST = "/api/getOtherPhotoBankList";//获取其他摄影银行的作品
    public static final String NEW_BANK_MY_PROPERTY = "/api/getMyPhotoAccount";//我的账目
    public static final String NEW_BANK_TYPE_LIST = "/api/getPhotoBankList";//获取分类
    public static final String GOODS_CONTROL = "/api/waresControl";//直播商品操作
    public static final String LIVE_WARES_CONTROL = "/api/liveWaresControl";//直播间商品操作
    public static final String MY_GOODS = "/api/getMyWares";//获取我的商品列表
    public static final String GET_NOTICE_LIST = "/api/getNoticeList";//获取公告列表
    public static final String GET_PIC_NUM = "/api/getUserSalePhotoNum";//获取出售图片的数量，判断可不可以出售
    public static final String GET_SHOOT_DETAIL = "/api/getShootDetail";//获取拍法详情
    public static final String AGREE_SALE_HTTP = "/api/applyPhotoSaleAgreement";//同意出售
    public static final String SHOUQUAN = "/api/getOrderAuthPhoto";//获取跟换封面市授权活图片原图
    public static final String GET_SEARCH_COVERTPL = "/api/getSearchCoverTpl";//拍数--图册搜索
    public static final String GET_COVER_GREET_TEMPLATE = "/api/getCoverGreetTemplate";//获取封面模版
    public static final String GET_IS_SALE_ORDER = "/api/getMySalePhotoOrder";//出售人的开户订单
    public static final String GET_IS_BUY_ORDER = "/api/getMyBuyPhotoOrder";//购买方的开户订单
    public static final String USER_CREATE_CENTER = "/api/getUserCreaterCenterInfo";//用户创作中心
    public static final String GET_REAL_IDINFO = "/api/getRealIDInfo";//获取用户真实信息
    /**
     * These two complete page addresses each have a fixed Ugcode identifier in the literal, so
     * each always opens the same guide page. Pointing one at another guide means replacing that
     * identifier inside the string.
     */
    public static final String VIDEO_HTTP = "http://www.photoapp.example/userGuideDetail.html?Ugcode=CF044DBF-863B-4D5C-96D4-5ABE5BDDB963";//直播界面的视频教程
    public static final String INFO_HTTP = "http://www.photoapp.example/userGuideDetail.html?Ugcode=E355B43A-36E2-438E-8C9F-51D75D9DDA93";//三个界面的大赛证教程

    /**
     * These are more host-only bases, plain http, with no trailing slash. The relative paths join
     * to them the same way as to URL.
     */
    public static final String TEST_URL = "http://api_dev7.photoapp.example";//项目测试地址
    public static final String BANK_TEST_UTL = "http://api_develop.photoapp.example";//摄影银行


    public static final String SEARCHYI = "/api/searchCircles";//圈子的搜索
    public static final String DELETE_DEMAND = "/api/deleteDemand";//取消悬赏
    public static final String BANK_COLLECT_PHOTO = "/api/getMyCollectPhoto";//获取用户收藏的银行图片
    public static final String TUSHUO_ADD_VISIT = "/api/addTopicVisit";//增加一个访问量
    public static final String TUSHUO_ADD_SHARE = "/api/addTopicShare";//使用分享则增加一个拍摄量
    /**
     * Only the route is stored here. Any required order between this call and UP_VIDEO is enforced
     * by callers or the server, not by this class.
     */
    public static final String CREAT_UPLOAD_VIDEO = "/api/createUploadVideo";//上传视频前申请唯一码
    public static final String UP_VIDEO = "/api/addVlogVideo";//上传视频
    /**
     * This path has an extra "/Meldetra" segment under "/api", and SHOOT_PREVIEW has "/Html".
     * They must be kept exactly as written when paths are reorganised.
     */
    public static final String VIDEO_COVER = "/api/Meldetra/ossUploadFile";//上传文件到OSS
    /**
     * In this block of camel-case fields, each name is exactly the last segment of its path. That
     * lets a route be found by searching for either the field name or the route.
     */
    public static final String deleteVlogVideo = "/api/deleteVlogVideo";
    public static final String getMyVlogVideoList = "/api/getMyVlogVideoList";
    public static final String getVlogSearchVideoList = "/api/getVlogSearchVideoList";
    public static final String getVlogVideoDetail = "/api/getVlogVideoDetail";
    public static final String getVlogVideoList = "/api/getVlogVideoList";
    public static final String setVlogVideoRecommand = "/api/setVlogVideoRecommand";

    public static final String SHOOT_PREVIEW = "/api/Html/shootPreview";//拍法预览

    public static final String PIC_SHARE_INFO = "/api/getTopicCoverTypeWords";//点击右上角分享拍数的分享信息
    //拍数
    public static final String URL_TOPIC_SET_FAMOUS = "/api/setFamous";//设置全场最佳
    public static final String URL_TOPIC_SET_RECOMMEND = "/api/setRecommend";//设置推荐
    public static final String URL_TOPIC_SET_BEST = "/api/setBest";//设置精选
    /**
     * This holds the same value as setTopicType further down. The two must be changed together if
     * the route moves.
     */
    public static final String URL_TOPIC_SET_TOPIC_TYPE = "/api/setTopicType";//设置话题属性
    public static final String URL_GET_ALLTOPICTYPE = "/api/getAllTopicType";//设置全局话题
    public static final String SET_TOPIC_PUSHTOP = "/api/setTopicPushTop";//设置拍数推送置顶
    public static final String GET_TOPIC_DETAIL_EXTRAINFO = "/api/getTopicDetailExtraInfo";//拍数详情附加信息
    public static final String GET_TOPIC_MARK_RELATELIST = "/api/getTopicMarkRelateList";//拍数相关列表
    public static final String TOPIC_ZHUAN = "/api/topicForward";//转发拍数
    public static final String TOPIC_ZHUAN_LIST = "/api/getTopicForwardList";//转发列表
    public static final String delTopicType = "/api/delTopicType";
    public static final String getTopicAllGoods = "/api/getTopicAllGoods";
    public static final String getTopicTalkIndex = "/api/getTopicTalkIndex";
    public static final String getTopicTalkList = "/api/getTopicTalkList";
    public static final String getTopicTuShuoList = "/api/getTopicTuShuoList";
    public static final String getTopicType = "/api/getTopicType";
    public static final String setTopicTop = "/api/setTopicTop";
    /**
     * This duplicates URL_TOPIC_SET_TOPIC_TYPE.
     */
    public static final String setTopicType = "/api/setTopicType";
    public static final String getArtMuseum = "/api/getArtMuseum";
    public static final String getRecommandUser = "/api/getRecommandUser";
    public static final String URL_DEL_TOPICLIST = "/api/delTopic";//删除拍数
    public static final String URL_PUBLIC_PICTORIAL = "/api/addCover";
    public static final String URL_GUANZHU = "/api/attentionOption";//关注按钮
    /**
     * This differs from URL_GUANZHU only by a trailing s, attentionOptions as opposed to
     * attentionOption. These are two distinct routes, so swapping the constants changes which one
     * is requested.
     */
    public static final String URL_GUANZHU1 = "/api/attentionOptions";//关注按钮
    /**
     * This holds the same value as URL_GUANZHU1. It is a separate field and is kept in step by
     * hand.
     */
    public static final String attentionOptions = "/api/attentionOptions";
    public static final String URL_GET_TOPIC_TAG = "/api/getTopicTagsNew";//获取标签数据
    public static final String SEARCH_USER_LIVE = "/api/getSearchUserByLive";//直播搜索接口
    public static final String LIVE_PUSH_IMAGE = "/api/livePushImage";//推流直播上传线下实景图片
    public static final String NEW_SEARCH_HOT = "/api/getHotSearchKeyWord";//热门搜索
    public static final String NEW_SEARCH_PIC = "/api/getSearchPhoto";//搜索图片
    public static final String NEW_SEARCH_ACCOUNT = "/api/getSearchUser";//搜索账号
    public static final String NEW_SEARCH_TOPIC = "/api/getSearchTopic";//搜索话题
    public static final String NEW_SEARCH_SHOOT = "/api/getSearchPhotograph";//搜索拍法
    public static final String NEW_SAEARCH_HOT_CIRCLE = "/api/getHotSearchCircle";//热门圈子
    public static final String NEW_SAEARCH_HOT_ART = "/api/getHotSearchMuseum";//热门美术馆
    /**
     * This is a complete page address ending in an open CCode= key. A circle code is appended to
     * it directly, and no base is put in front.
     */
    public static final String URL_SHARE_CIRCLE = "https://front.photoapp.example/app_h5/circle_share/circle_h5.html?CCode=";//分享圈子的地址

    //直播网络请求

    public static final String LIVE_DATA = "/api/getOrdinaryLiveData";//上下滑动获取直播间信息

    //管理员
    public static final String GET_CHART_ROOM_MANAGER = "/api/getLiveChatRoomManager";
    public static final String DEL_DISABLE = "/api/resumeChatRoomUserOperate";
    public static final String ADD_ROOM_MANAGER = "/api/addLiveChatRoomManager";
    public static final String LIVE_DISABLE_LIST = "/api/getLiveChatRoomUserBanList";
    public static final String DEL_ROOM_MANAGER = "/api/removeLiveChatRoomManager";

    public static final String LIVE_ANCHOR_SINGLE_DATA = "/api/getLivedDetails";//获取单场直播详情
    public static final String LIVEING_VOTE = "/api/getLivingVoteList";//直播间发起投票列表
    public static final String LIVING_VOTE_DATA = "/api/getLivingVoteDetail";//直播间投票数据
    public static final String USER_VOTE = "/api/putLiveVoteChoice";//用户直播间进行投票

    public static final String LIVE_COVER = "/api/applyLiveCover";//申请直播封面
    public static final String LIVE_TAG_LIST = "/api/getLiveTag";//直播间标签列表

    //投票相关的接口
    //主播的投票列表
    public static final String VOTE_OPERATE = "/api/liveVoteOperate";//投票操作
    public static final String CREATE_NEW_VOTE = "/api/addLiveVote";//新建投票
    /**
     * This and LIVE_VOTE_DETAIL share a label but name different routes, getLiveVoteRecordList and
     * getLiveVoteDetail.
     */
    public static final String VOTE_DETAIL = "/api/getLiveVoteRecordList";//投票详情
    public static final String SEND_VOTE = "/api/putLiveVote";//发起投票
    public static final String GET_VOTE_LIST = "/api/getLiveVoteList";//发起投票查询列表
    public static final String VOTE_EDIT = "/api/modifyVoteOptions";//编辑投票
    public static final String LIVE_VOTE_DETAIL = "/api/getLiveVoteDetail";//投票详情



    public static final String BREAK_OFF_LIVEPUSH_IMAGE = "/api/breakOffLivePushImage";//主动停止推流
    public static final String GET_LIVE_MIX_STREAM_LIST = "/api/getLiveMixStreamList";//获取混流直播间列表
    public static final String BREAK_OFF_LIVE_MIX_STREAM = "/api/breakOffLiveMixStream";//停止混流
    /**
     * Despite the field name, the route is getLiveTaskList, the same family as LIVE_TASK_OPERATE
     * and LIVE_TASK_CHECK below.
     */
    public static final String GET_VOTE_TASK = "/api/getLiveTaskList";//获取直播任务列表
    public static final String LIVE_TASK_OPERATE = "/api/liveTaskOperate";//对拍摄任务操作
    public static final String LIVE_TASK_CHECK = "/api/liveTaskCheck";//主播点击对拍摄任务操作
    public static final String LIVE_MIX_STREAM = "/api/liveMixStream";//提交混流
    public static final String LIVE_GOODS_ALL = "/api/getLiveWaresList";//查询出所有上架的商品列表
    public static final String LIVE_INCOME_DETAIL_LIST = "/api/getLiveIncomeDetails";//直播间收入明细-5条
    public static final String LIVE_INCOME_LIST = "/api/getLiveIncomeRecordList";//直播间收入历史纪录
    public static final String WITHDRAWAL_LIST = "/api/getCashTransferList";//提现记录列表
    public static final String COVER_GREET_SHARE_TALLY = "/api/coverGreetShareTally";//分享的时候进行累积
    public static final String GET_COVER_GREET_CLASS = "/api/getCoverGreetClass";//获取大的封面标签类
    public static final String GET_COVER_GREET_IMG = "/api/getCoverGreetImg";//获取封面的图片
    public static final String GET_COVER_GREET = "/api/getCoverGreet";//根据类型获取封面的信息
    public static final String GET_COVER_GREET_HOMELIST = "/api/getCoverGreetHomeList";//获取首页的封面列表
    public static final String GET_NEWEST_COVER_GREET = "/api/getNewestCoverGreet";//获取首页的最新的拍数
    public static final String GET_COVER_GREET_VERSE = "/api/getCoverGreetVerse";//获取首页的唐诗宋词

    public static final String URL_GET_MY_BOOKLIST = "/api/getMyBookList";//获取已经生成的拍数的列表

    public static final String NEW_SEARCH_CIRCLE = "/api/getSearchCircle";//搜索所有圈子的数据
    /**
     * This holds the same path as NEW_SEARCH_CIRCLE. The two fields are separate copies of one
     * route.
     */
    public static final String URL_CIRCLE = "/api/getSearchCircle";//圈子热门话题中的搜索

    //直播的个人信息接口
    public static final String LIVE_ANCHOR_OPEN_COUNT = "/api/getLivedListInfo";//获取主播个人的开播记录
    public static final String LIVE_ANCHOR_DATA = "/api/getLiveCount";//获取直播间数据
    public static final String LIVE_ANCHOR_GIFT = "/api/getLivePresentRank";//直播礼物排行
    public static final String LIVE_MISSION_RECEIVE = "/api/liveMissionReceive";//主播完成任务拿东西
    public static final String GET_MYLIVE_MISSION = "/api/getMyLiveMission";//主播任务
    public static final String WITHDRAWAL_DETAIL = "/api/getCashTransferDetail";//记录详情列表

    public static final String RED_PACKET_CREAT = "/api/redPacketCreate";//生成红包
    public static final String RED_PACKET_GET = "/api/redPacketGet";//领取红包
    public static final String RED_PACKET_MY_GET = "/api/redPacketMyGet";//我的领取记录
    public static final String RED_PACKET_MY_SEND = "/api/redPacketMySend";//我的发送记录
    public static final String RED_PACKET_DETAIL = "/api/redPacketDetail";//获取当前红包的领取详情

    /**
     * This path carries the /circle segment under /api, matching URL_GET_CIRCLENAMEIMG.
     */
    public static final String GET_CIRCLE_MEMBER_COUNT = "/api/circle/getCircleMembersCount";//获取圈子成员数量
    public static final String GET_SERVICE_TEXT = "/api/indexPageText";//绑定账号的时候服务器会返回自定义的文字
    public static final String bindUserIDCardVerifyTelephone = "/api/bindUserIDCardVerifyTelephone";//验证是否能绑定

    public static final String getCollectList = "/api/getCollectList";//摄影百科列表
    public static final String addCollect = "/api/addCollect";//添加收藏
    public static final String removeCollect = "/api/removeCollect";//取消收藏
    public static final String DEL_MY_BOOK = "/api/delMyBook";//删除图册
    public static final String GETPUSHORDINARYLIVING = "/api/getPushOrdinaryLiving";//推荐直播间
    public static final String GETPUSHORDINARYVIDEO = "/api/getPushOrdinaryVideo";//精彩回放
    public static final String GETPUSHLIVECOURSE = "/api/getPushLiveCourse";//直播课程
    public static final String GETPUSHVIDEOCOURSE = "/api/getPushVideoCourse";//视频课程
    /**
     * This shares its label with GETPUSHLIVECOURSE but names the search route getSearchCourseLive.
     * The two are not interchangeable.
     */
    public static final String GETSEARCHCOURSELIVE = "/api/getSearchCourseLive";//直播课程
    public static final String GETSEARCHCOURSEVIDEO = "/api/getSearchCourseVideo";//视频课程
    public static final String GETSEARCHORDINARYLIVE = "/api/getSearchOrdinaryLive";//普通直播间

    /**
     * The comment routes here sit under an extra /Comment segment with a capital C. That segment
     * must be kept exactly, case included.
     */
    public static final String URL_COMMENT = "/api/Comment/getComment";//获取父类评论
    public static final String URL_ADD_COMMENT = "/api/Comment/addComment";//添加评论
    /**
     * This holds the same value as URL_ADD_COMMENT, so the two fields point at one route.
     */
    public static final String addComment = "/api/Comment/addComment";//添加评论
    public static final String getCommentNew = "/api/Comment/getCommentNew";//获取评论
    /**
     * Unlike the entries above it, this route has no /Comment segment. Changing the comment paths
     * as a group must leave this one under plain /api.
     */
    public static final String delComment = "/api/delComment";//删除评论
    /**
     * Like the other relative paths, this has no host and must be put after a base before it is
     * requested.
     */
    public static final String IS_TELEPHONEREGISTER = "/api/isTelephoneRegister";//验证是否是注册手机号

}
