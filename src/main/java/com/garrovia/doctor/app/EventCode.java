/*
 * Defines integer codes that identify app events; each is a public static final int, and most
 * carry a note on the event they mark. The main block starts at 1000 with letter-sequence names
 * (EVENT_A, EVENT_AA, EVENT_AAA and onward). It covers every value from 1000 to 1072, then thins
 * out with gaps up to 1162. A separate block of EVENT_TA names holds 5001 to 5004. Because these
 * are constant variables, Java copies their values into each class that reads them, so a changed
 * number takes effect only where those classes are recompiled.
 */
package com.garrovia.doctor.app;

public class EventCode {
    /**
     * EVENT_A is 1000 and each later letter adds one, so EVENT_Z is 1025.
     */
    public static final int EVENT_A=1000;//跳转添加处方页面
    public static final int EVENT_B=1001;//通知推荐处方更新
    public static final int EVENT_C=1002;
    public static final int EVENT_D=1003;
    public static final int EVENT_E=1004;//流转处方状态更新
    public static final int EVENT_F=1005;
    public static final int EVENT_G=1006;
    public static final int EVENT_H=1007;//工作台页面刷新
    public static final int EVENT_I=1008;//获取分享连接
    public static final int EVENT_J=1009;//流转接收失败，通知刷新申请列表
    public static final int EVENT_K=1010;//自动聊天
    public static final int EVENT_L=1011;
    public static final int EVENT_M=1012;
    public static final int EVENT_N=1013;//更新头像
    public static final int EVENT_O=1014;//更新电子签名
    public static final int EVENT_P=1015;
    public static final int EVENT_Q=1016;
    public static final int EVENT_R=1017;
    public static final int EVENT_S=1018;
    public static final int EVENT_T=1019;//刷新微聊接工作台
    public static final int EVENT_U=1020;//重新进入应用刷新页面 退出小程序
    public static final int EVENT_V=1021;//刷新工作台待办状态
    public static final int EVENT_W=1022;//刷新微聊员工以及群聊员工
    public static final int EVENT_X=1023;
    public static final int EVENT_Y=1024;//推荐处方审核
    public static final int EVENT_Z=1025;//关闭应用
    /**
     * Two-letter names continue the count after EVENT_Z: EVENT_AA is 1026 and EVENT_AZ is 1051.
     */
    public static final int EVENT_AA=1026;
    public static final int EVENT_AB=1027;//关闭视频通话
    public static final int EVENT_AC=1028;//右上角消息按钮+
    public static final int EVENT_AD=1029;//刷新历史处方
    public static final int EVENT_AE=1030;//关闭问诊页面
    public static final int EVENT_AF=1031;//医师签名与治疗师签名改变
    public static final int EVENT_AG=1032;//选择医师成功
    public static final int EVENT_AH=1033;//选择公卯成功
    public static final int EVENT_AI=1034;//选择问诊单成功
    public static final int EVENT_AJ=1035;//药品使用指南新增方式变化
    public static final int EVENT_AK=1036;//刷新工作台
    public static final int EVENT_AL=1037;//发送轮询处方成功刷新普通处方
    public static final int EVENT_AM=1038;//完成推荐处方
    public static final int EVENT_AN=1039;//聊天室刷新
    public static final int EVENT_AO=1040;//处方审核药品变化
    public static final int EVENT_AP=1041;//处方审核审核通过，将某条消息设为未读
    public static final int EVENT_AQ=1042;//将某条聊天消息设为已读
    public static final int EVENT_AR=1043;//处方审核微信审方处理后推送处理结果
    public static final int EVENT_AS=1044;//发送处方
    public static final int EVENT_AT=1045;//聊天界面切换
    public static final int EVENT_AU=1046;//聊天界面切换
    public static final int EVENT_AV=1047;//添加处方审核药品成功
    public static final int EVENT_AW=1048;//工作台切换其他页签
    public static final int EVENT_AX=1049;//支付成功跳转
    public static final int EVENT_AY=1050;//审核不通过跳转处方预览
    public static final int EVENT_AZ=1051;//关闭支付二维码页面
    /**
     * Three-letter names begin at 1052, right after EVENT_AZ.
     */
    public static final int EVENT_AAA=1052;//保存聊天对象标签
    public static final int EVENT_AAB=1053;//切换舞台音乐
    public static final int EVENT_AAC=1054;//直播间消息
    public static final int EVENT_AAE=1055;//直播间点赞
    public static final int EVENT_AAD=1055;//添加舞台音乐
    public static final int EVENT_AAF=1056;//点击进入直播间
    public static final int EVENT_AAG=1057;//监听手机返回键
    public static final int EVENT_AAH=1058;//关闭瓜子动画
    public static final int EVENT_AAI=1059;//关闭七夕动画
    public static final int EVENT_AAJ=1060;//显示礼物列表
    public static final int EVENT_AAK=1061;//直播间关闭弹窗
    public static final int EVENT_AAL=1062;//播间关闭弹窗博士
    public static final int EVENT_AAM=1063;//直播间关闭弹窗xx请你喝咖啡
    public static final int EVENT_AAN=1064;//直播间关闭弹窗粉丝团
    public static final int EVENT_AAO=1065;//直播间关闭弹窗红包
    public static final int EVENT_AAP=1066;//关闭操作选择
    public static final int EVENT_AAQ=1067;//关闭打赏选择
    public static final int EVENT_AAR=1068;//关闭设置
    public static final int EVENT_AAS=1069;//回到第一页
    public static final int EVENT_AAT=1070;//收起键盘
    public static final int EVENT_AAU=1071;//关闭键盘
    public static final int EVENT_AAV=1072;//打开键盘
    /**
     * The run breaks here: 1073 and 1074 have no constant, and from this point gaps appear between
     * values.
     */
    public static final int EVENT_AAY=1075;//处方审核药品搜索范围变化
    /**
     * Values 1076 to 1080 have no constant.
     */
    public static final int EVENT_ABF=1081;//侧边栏变化
    public static final int EVENT_ABP=1091;//处方审核新增了语音更改毒麻根数
    public static final int EVENT_ABQ=1092;//处方审核完成已切换按钮文字
    public static final int EVENT_ABR=1093;//获取连连APP支付回调
    public static final int EVENT_ABU=1096;//切换处方审核
    public static final int EVENT_ABX=1099;//唤醒忽略风险弹窗
    public static final int EVENT_ABY=1100;//强制其他设备离线回调
    /**
     * Values 1101 to 1115 are unassigned before this one.
     */
    public static final int EVENT_ACO=1116;//刷新文章详情
    public static final int EVENT_ADO=1142;//刷新配送单数据
    public static final int EVENT_ADR=1145;//刷新首页判断是是否有注销中账户，展示登录取消注销窗口
    public static final int EVENT_ADS=1146;//取消账号注销
    public static final int EVENT_ADU=1148;//刷新问诊单
    /**
     * Highest code in the 1000 block; a new event placed above 1162 and below 5000 stays clear of
     * every existing value.
     */
    public static final int EVENT_AEI=1162;//刷新处方摘要

    /**
     * 打开中成药弹窗
     */
    public static final int EVENT_TAA=5001;
    /**
     * 修改处方审核药品
     */
    public static final int EVENT_TAB=5002;

    /**
     * 修改处方审核诊断
     */
    public static final int EVENT_TAC=5003;

    /**
     * 添加患者标签
     */
    public static final int EVENT_TAD=5004;

}
