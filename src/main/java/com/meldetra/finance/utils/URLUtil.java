/*
 * Holds the client's server endpoint addresses as string constants, plus one helper that adds
 * query parameters to any of them. Most constants join a versioned path prefix to the single root
 * URL_BASE, so changing the root moves every address built on it. A few addresses are written out
 * in full, so they do not follow URL_BASE. createURL takes one of these bases and a parameter map
 * and returns a new string. It reads no shared state, and the class holds no mutable state, so the
 * constants can be read in any order and from any thread.
 */
package com.meldetra.finance.utils;

import java.util.Map;

/**
 * A static holder class: callers read its constants directly, and subclasses or classes in this
 * package can call createURL.
 */
public class URLUtil {
	/**
	 * 接口域名
	 * */
	public static final   String URL_BASE="https://openapi.picshare.example";
	public static final  String URL_BASEV32=URL_BASE+"/v32";
	
	/**
	 * Endpoints do not share one API version. Each constant picks its own prefix, so check the
	 * version when copying an existing constant to add a new one.
	 */
	public static final  String URL_BASEV40=URL_BASE+"/v40";
	/**
	 * The v41 prefix serves the topic list, topic edit and delete, and most circle, circle-notice
	 * and points endpoints below.
	 */
	public static final  String URL_BASEV41=URL_BASE+"/v41";
    /**
     * The v42 prefix serves photo buying, red packets, stories and the weekly task.
     */
    public static final String URL_BASEV42=URL_BASE+"/v42";

	/**
	 * The v50 prefix serves login, password reset, user info, money, ship-address and most
	 * recommendation endpoints.
	 */
	public static final  String URL_BASEV50=URL_BASE+"/v50";
	/**
	 *用户登陆Ajax接口API
	 */
	//登陆接口			参数UTel&UPwd
	public static final  String LOGIN=URL_BASEV50+"/Users/CheckLoin";
	
	//用户注册接口 参数UName&UPwd&UTel&UHead
	public static final  String REGISTER=URL_BASE+"/User/Regist";
	//绑定第三方登陆 参数ThirdCode&Nickname&type&HeadImgUrl&Gender&UName&UHead&UTel&UPwd
	public static final String BIND_USER=URL_BASE+"/User/BindUser";
	//检测第三方登陆是否绑定 参数ThirdCode
	public static final String CHECK_ISBIND_THIRD_LOGIN=URL_BASE+"/User/ChkThirdUCode";
	//修改密码
		public static final String FORGOT_RESET_PASSWORD=URL_BASEV50+"/Users/ForgotPassword";
	/**
	 * 图片信息API接口
	 */
	//图片EXIF 参数pcode
	public static final  String IMAGE_EXIF=URL_BASE+"/Photo/GetExifByCode";
    //获取所有照片清晰度布局方式
    public static final String GET_LAYOUT_BY_COUNT=URL_BASE+"/Topic/GetPicSort/";

	/**
	 * 专题信息API接口
	 */
	public static final  String TOPIC_LIST=URL_BASEV41+"/Topic/GetTopic";
	
	//增加精选
	public static final  String ADD_TOPIC=URL_BASEV50+"/Topic/AddTopic/";
	//增加封面
		public static final  String ADD_COVER=URL_BASEV50+"/Topic/AddCover/";
	//增加电影
		public static final  String ADD_MOIVE=URL_BASEV40+"/Topic/AddFilm/";

		//编辑专题
		public static final  String UpdateTopic=URL_BASEV41+"/Topic/UpdateTopic";
	//删除精选
		public static final  String DELETE_TOPIC=URL_BASEV41+"/Topic/DeleteTopic";
		
	//所有布局方式
		public static final String ALL_WEISHOOT_IMAGE_LAYOUT=URL_BASEV50+"/Topic/V50GetPicSort/";
	//版本更新
		public static final String CHECK_NEW_VERSION=URL_BASEV50+"/Home/GetNewVersion"; 
		 
	//用户信息API接口
		//ajax获取用户信息 获取用户信息
		public static final  String GET_USER_INFO_BY_UCODE=URL_BASEV50+"/Users/V5_1GetUsersByCode";
	
	//修改用户信息API接口
	//通过Ajax修改用户信息
		public static final  String UPDATE_USER=URL_BASEV40+"/User/UpdateUser";
		//修改用户头像
		public static final String Modify_HeadImage=URL_BASEV40+"/User/ModifyAvatar";
		
		//分享专题获得红包
		public static final String SHARE_TOPIC_GET_MONEY_CALLBACK=URL_BASEV40+"/Topic/ShareTopic";

	
	//大咖专辑列表
	public static final String PICTORIAL_CATEGORY_LIST=URL_BASEV40+"/Cover/GetCoverClass";
	
	//根据专辑CID和页码pageIndex取专辑图片信息
	public static final String PICTORIAL_LIST_BY_CID=URL_BASEV40+"/Cover/GetCoverPicByClass";
	
	/**
	 * These two are plain string values rather than endpoint addresses, and nothing in this class
	 * combines them with URL_BASE or passes them to createURL.
	 */
	public static final String UCODE = "YOUR_UCODE";
	public static final String TOKENKEY = "YOUR_TOKEN_KEY";
	
	//临时作业
	public static final String WEEK_TASK_DETAIL = URL_BASEV40+"/Photo/GetUsersPhotos"; 
	
	//收藏专题
	public static final String MANAGE_COLLECTIONS = URL_BASE+"/Topic/ManageCollections/";
	/**
	 * The address ends in "u=" and is the same string as USER_QR below, so a caller appends the
	 * value directly after it rather than passing it through createURL.
	 */
	public static final String USER_QR_RESULT = "http://a.app.qq.com/o/simple.jsp?pkgname=com.meldetra.finance&u=";
	//上传错误反馈ADD_ERROR_BACK
	public static final String ADD_ERROR_BACK = URL_BASE+"/User/AddErrorBack";
	//检测手机号码是否被注册
	public static final String CHECK_TELEPHONE = URL_BASEV40+"/User/ChkTelephone";
	//获取用户上传的照片列表
	public static final String USER_PIC = URL_BASEV40+"/Photo/GetUsersPhotos"; 
	
	//获取所有的精选专题类型名称
	public static final String ALL_TOPIC_TYPE = URL_BASEV40+"/Topic/GetAllTopicType"; 
	
	//根据ALBUM_ID查找图片列表
	public static final String GET_PIC_BY_ALBUM = URL_BASEV40+"/Photo/GetPicListByACode"; 
	//创建图片集
	public static final String CREATE_ALBUM = URL_BASEV40+"/Album/AddAlbum"; 		
	//移动图片到指定的图片集
	public static final String MOVE_ALBUM = URL_BASEV40+"/Album/MovePhotoToAlbum"; 
	//删除图片集
	public static final String DELETE_ALBUM = URL_BASEV40+"/Album/DeleteAlbum"; 
	//根据用户UCODE获取图片集列表
	public static final String GET_ALBUM_BY_USERCODE = URL_BASEV40+"/Album/GetAlbumByUCode"; 
	//评论精选
	public static final String COMMENT_TOPIC = URL_BASEV40+"/Comment/AddComment/";
    //获取评论列表
    public static final String COMMENT_LIST = URL_BASE+"/Comment/GetComment";
    
	//删除评论
	public static final String DELETE_COMMENT = URL_BASEV40+"/Comment/DeleteComment/";
	
	//点赞 
	public static final String TO_SUPPORT = URL_BASEV40+"/Good/ManageGood";
	//获取所有赞我的人
	public static final String GET_SUPPORT_TOPIC_USERS = URL_BASEV40+"/Good/GetGoodUsers";
	//获取指定UCODE与我的关注关系
	public static final String CHECK_FOCUS_MEMBER = URL_BASEV40+"/Attention/ChkAttention";
	//关注指定用户
	public static final String FOCUS_MEMBER = URL_BASEV40+"/Attention/AttentionOption";
	//获取好友列表
	public static final String MY_FRIENDS_LIST = URL_BASEV50+"/Attention/GetFriendByCode";
	//多图服务器地址
	public static final String PHOTO_PRDFIX = "http://picshare.example/ThumbShow?p=";
	//加载用户头像地址
	public static final String USER_HEAD_PHOTO_PRDFIX = "http://img1.picshare.example/Avatar/";
	//获取分享图片地址
	public static final String BASE_SHARE_PIC_URL = "http://picshare.example/ThumbShow?p=";
	//设置封面
	public static final String  RECEIVE_TOP_COVER = URL_BASE+"/User/ReceiveTopCover";
	//获取相册二维码地址
	public static final String  USER_QR = "http://a.app.qq.com/o/simple.jsp?pkgname=com.meldetra.finance&u=";
	//圈子二维码地址
	public static final String  CIRCLE_QR = "http://picshare.example/WebApp/Circle?CCode=";
    /**
     * Photo buying uses the v42 prefix, while the lists of buyable photos further down use v41.
     * This shows the version is set per endpoint, not per resource.
     */
    public static final String BUY_PHOTO=URL_BASEV42+"/Photo/BuyPhoto";
    /**
     * This address has no version segment. It is URL_BASE plus the path, like REGISTER and
     * COMMENT_LIST.
     */
    public static final String ADVERTISING_LIST=URL_BASE+"/APP_AD/GetADs";
    //获取收藏的照片列表URL
    public static final String GET_COLLECTIONS=URL_BASEV40+"/Topic/GetCollections/";

    //搜索专题
    public static final String SEARCH_TOPIC_RESULT=URL_BASE+"/Topic/GetTopicSerch/";
    //创建圈子
    public static final String ADD_CIRCLE=URL_BASEV41+"/Circle/AddCircle";
    //获取双向关注
    public static final String CHECK_BOTH_SIDES_FOCUS = URL_BASEV40+"/Attention/GetDoubleWayAttention";
    //获取收货地址列表 v50/Users/v5GetShipAddressList
    public static final String GET_SHIP_ADDRESS_LIST=URL_BASEV50+"/Users/v5GetShipAddressList";
    //设置默认收货地址 v50/Users/v5SetDefaultShipAddresses
    public static final String  MOREN_ADDRESS = URL_BASEV50+"/Users/v5SetDefaultShipAddresses";
    //修改收货地址 v50/Users/v5UpShipAddresses
    public static final String CHANGE_SHIP_ADDRESS = URL_BASEV50+"/Users/v5UpShipAddresses";
    //删除收货地址 v50/Users/v5DelShipAddresses
    public static final String DELETE_ADDRES = URL_BASEV50+"/Users/v5DelShipAddresses";
    //获取武林争霸赛所有数据
    public static final String GET_COMPETITION=URL_BASEV41+"/Topic/V4GetAllCamp";
    //获取所有往期武林争霸赛信息
    public static final String GET_COMPETITION_BY_PAGE=URL_BASEV50+"/Topic//V5GetListCamp";
    //获取正在进行中的武林争霸赛信息
    public static final String GET_RUNNING_COMPETITION=URL_BASEV41+"/Topic/GetStartIngCamp";
    //获取个人可购买的照片
    public static final String USER_PIC_SHOP = URL_BASEV41+"/Photo/GetPersonBuyPhotos"; 
    //获取冠军专题信息
    public static final String COMPETITION_WINNER = URL_BASEV40+"/Topic/V4GetCampRankingTopic" ;
    //获取比赛封面
    public static final String COMPETITION_COVER_IMG = URL_BASEV40+"/topic/V4GetCamp";
    /**
     * Sits beside COMPETITION_COVER_IMG, which is written with a lowercase "/topic/" segment.
     * Paths are kept exactly as written, including case.
     */
    public static final String COMPETITION_DETAIL = URL_BASEV40+"/Topic/V4GetCampTopic";
    //获取所有圈子类型
    public static final String CIRCLE_TYPE_LIST = URL_BASEV41+"/Circle/GetCircleTypes";
    //获取指定圈子类型的圈子集合
    public static final String GET_CIRCLE_BY_TYPE=URL_BASEV41+"/Circle/GetCirclesByType";
    //获取机遇列表
    public static final String CIRCLE_LIST=URL_BASEV50+"/Circle/GetCircles"; 
    //获取推荐圈子列表
    public static final String RECOMMEND_CIRCLE_LIST=URL_BASEV50+"/Circle/GetRecommendCircles";
    //搜索圈子
    public static final String SEARCH_CIRCLES=URL_BASEV50+"/Circle/SerchCircles"; 
    //搜索用户
    public static final String SEARCH_ALL_USER=URL_BASE+"/User/SerchGetAllUsers";
    //获取圈子公告
    public static final String CIRCLE_NOTICE_LIST=URL_BASEV41+"/CircleActivity/GetActivities";
    //添加圈子公告
    public static final String ADD_CIRCLE_NOTICE=URL_BASEV41+"/CircleActivity/AddCircleActivity"; 
    //通过圈圈获取圈子详细信息
    public static final String CIRCLE_DETAIL = URL_BASEV41+"/Circle/GetCircle";
    //修改圈圈信息
    public static final String UPDATE_CIRCLE = URL_BASEV41+"/Circle/UpdateCircle";
    //修改圈子图片
    public static final String UPDATE_CIRCLE_IMG = URL_BASEV41+"/Circle/UpdateCircleImg";
    //获取实名认证图片
    public static final String GET_IDCARD_IMAGE = URL_BASEV50+"/Users/GetRealIDImage";
    /**
     * Despite the UPDATE name, this resolves to the AddRealIDImage path of the v50 Users group,
     * the write side of GET_IDCARD_IMAGE above.
     */
    public static final String UPDATE_IDCARD_IMAGE = URL_BASEV50+"/Users/AddRealIDImage";
    //获取用户账户金额
    public static final String GET_MONERY = URL_BASEV50+"/Users/GetMoney";
    //获取用户被打赏的历史记录
    public static final String GET_REWARD_ME_STORY = URL_BASEV50+"/Users/GetRewardMeStory";
    //获取用户打赏其他用户的历史记录
    public static final String GET_ME_REWARD_STORY = URL_BASEV50+"/Users/GetMeRewardStory";
    //将余额取出到登录者的支付宝账号
    public static final String GET_MONERY_TO_ALI = URL_BASEV50+"/ThirdPay/TakeMoney";
    //获取提现记录
    public static final String GET_MONERY_HISTORY = URL_BASEV50+"/Users/GetTakeMStory";
    //获取热门圈子
    public static final String RANKING_CIRCLE_LIST = URL_BASEV50+"/Circle/GetHotPointCircles";
    //删除圈子
    public static final String DELETE_CIRCLE = URL_BASEV41+"/Circle/DeleteCircle";
    //加入圈子或邀请
    public static final String JOIN_CIRCLE_OR_INVITE= URL_BASEV41+"/Circle/JoinCircle";
    //修改圈子成员
    public static final String UPDATE_CIRCLE_MEMBER= URL_BASEV41+"/Circle/UpdateCircleMember";
    //分页获取所有圈子
    public static final String GET_ALL_CIRCLE_SSUB_PAGE= URL_BASEV41+"/Circle/GetAllCirclesSubPage";
    //邀请好友聊天URL
    public static final String INVITATION_CHAT = URL_BASEV50+"/Attention/ChatMessage";
    //推荐圈子用户列表
    public static final String RECOMMEND_USER = URL_BASEV50+"/Users/GetRecommendedUsers";
    //圈子获取总积分URL：
    public static final String GET_ASSET = URL_BASEV41+"/IntegrationRecord/GetIntegrationRecord";
    //圈子获取积分列表URL：
    public static final String GET_ASSET_DETAIL = URL_BASEV41+"/IntegrationRecord/GetIntegrationRecordDetail";
    
    //删除圈子成员或退出圈
    public static final String EXIT_CIRCLE_OR_DELETE_MEMBER = URL_BASEV41+"/Circle/DeleteCircleMember";
    
    //聊天token及融云群组接口
    public static final String GetToken = "http://chatapi.picshare.example/ApiPortal.asmx/GetToken";
    /**
     * These five group addresses are full URLs on a separate external host. They are not derived
     * from URL_BASE, so changing the root or a version prefix leaves them unchanged.
     */
    public static final String SyncRongYunCircle = "https://api.cn.ronghub.com/group/sync.json";
    /**
     * Group creation, used together with the join, quit and dismiss addresses on the same host.
     */
    public static final String CreateRongYunCircle = "https://api.cn.ronghub.com/group/create.json";
    /**
     * Group join, on the same external host as the other group addresses.
     */
    public static final String JoinRongYunCircle = "https://api.cn.ronghub.com/group/join.json";
    /**
     * Group leave maps to the "quit.json" path, on the same external host.
     */
    public static final String ExitRongYunCircle = "https://api.cn.ronghub.com/group/quit.json";
    /**
     * Group delete maps to the "dismiss.json" path, on the same external host.
     */
    public static final String DeleteRongYunCircle = "https://api.cn.ronghub.com/group/dismiss.json";
    
    //获取图片可购买列表
    public static final String FIND_PIC_SHOP = URL_BASEV41+"/Photo/GetBuyPhotos";
    //根据uuid获取可用的照片列表
    public static final String GET_BUYPHOTO_INFO = URL_BASEV42+"/Photo/GetBuyPhotoInfo";
    //圈聊记录
    public static final String GetCircleRecord = URL_BASEV41+"/CircleRecord/GetCircleRecord";
    //发送消息的图片
    public static final String GetSendImgUrl = URL_BASEV50+"/Users/UploadChatImg";
    
    //拆个红包判断是否抢过红包
    public static final String CheckRedPacket = URL_BASEV42+"/RedPackets/ChkRobPackets";
    //打开红包
    public static final String OpenRedPacket = URL_BASEV42+"/RedPackets/RobPackets";
    //红包详情
    public static final String RedPacketDetail = URL_BASEV42+"/RedPackets/GetPacketsDetails";
    //创建红包
    public static final String CreateRedPacket = URL_BASEV42+"/RedPackets/SendRedPackets";
    
    //圈子故事接口
    //获取指定用户发布的动态图片集合
    public static final String GetUserStory = URL_BASEV42+"/Story/GetPersonStory";
    //圈子首页动态
    public static final String GetStory = URL_BASEV42+"/Story/GetStory";
    //修改图片动态文字接口
    public static final String UPDATE_STORY = URL_BASEV42+"/Story/UpdateStory";
    //删除图片动态接口
    public static final String DeleteStory = URL_BASEV42+"/Story/DeleteStory/";
    //添加图片动态接口
    public static final String ADD_STORY = URL_BASEV42+"/Story/Add";
    //story上传图片
    public static final String UPLOAD_IMG_BY_STORY = URL_BASEV42+"/Story/UploadImg";
    /**
     * Resolves to the same string as UPLOAD_IMG_BY_STORY, so either name produces an identical
     * request URL.
     */
    public static final String UploadImgByStory = URL_BASEV42+"/Story/UploadImg";
    //查询ID实名认证
    public static final String IDCARD_VERIFY = "http://api.jisuapi.com/idcardverify/verify";
    /**
     * A bare site root with no path and plain http, unlike the https API root in URL_BASE.
     */
    public static final String DEFAULT_WEB="http://picshare.example";
    //获取名人
    public static final String BIG_ONE = URL_BASEV50+"/Users/GetFamous";
    /**
     * Uses the v41 prefix and a lowercase "/users/" segment, while BIG_ONE just above uses v50 and
     * "/Users/". The two names point at different server paths.
     */
    public static final String FAMOUS_PERSON = URL_BASEV41+"/users/GetCelebritys";
    //获取单向关注列表
    public static final String FOCUS_ME_LIST = URL_BASE+"/Attention/GetOneWayAttention";
    //获取圈子成员
    public static final String GET_CIRCLE_MEMBERS = URL_BASEV50+"/Circle/GetCircleMembersByCode";
    //获取关注数
    public static final String GET_FOCUS_COUNT = URL_BASEV32+"/Attention/GetAttentionCount";
    //获取单向关注数
    public static final String GET_ONEWAY_ATTENTION_COUNT = URL_BASEV32+"/Attention/GetOneWayAttentionCount";
    //获取任务
    public static final String GET_WEEK_MISSION = URL_BASEV42+"/task/GetTask";
    /**
     * Registration test path on the oldest prefix, v32, separate from REGISTER, which uses the
     * unversioned root.
     */
    public static final String USER_REGIST_TEST = URL_BASEV32+"/User/RegistTest";
    //生成完整URL方法
	protected static String 
	createURL(String urlBase,Map<String,String> params){
       // The builder starts from urlBase unchanged, so the base must already end where the query
       // should begin.
       StringBuilder urlBuilder=new StringBuilder(urlBase);
        // "?" is added only when the map has entries. With an empty map the result equals urlBase
        // exactly, with no "?" and no "&".
        if(params.keySet().size() > 0){
        	// Exactly one "?" is added here, whatever the size of the map.
        	urlBuilder.append("?");
        }
        // Pairs come out in the map's own key order. That is insertion order for a LinkedHashMap
        // but unspecified for a HashMap, so the query order depends on the map type the caller
        // passes in. A null map throws NullPointerException at the keySet call above.
        for(String key:params.keySet()){
        	// Keys and values are added as given, with no percent-encoding, and every pair is
        	// followed by "&". For example, LOGIN with {UTel=123, UPwd=abc} in insertion order
        	// gives ".../v50/Users/CheckLoin?UTel=123&UPwd=abc&".
        	urlBuilder.append(key+"="+params.get(key)+"&");
        }

		// A fresh string is returned on each call. Neither urlBase nor the map is changed.
		return urlBuilder.toString();
	}
}
