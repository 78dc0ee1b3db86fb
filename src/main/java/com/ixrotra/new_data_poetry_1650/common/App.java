package com.ixrotra.new_data_poetry_1650.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The Application: holds the channel and the privacy and terms texts that the privacy and
 * agreement pages are handed.
 */
public class App extends VTBApplication {

    public static String channelType = "default";

    public static String appPrivacy = "汇客帮尊重并保护您的个人信息。本应用仅在您同意后使用网络读取文章、视频与诗词资料；学习计划与打卡记录只保存在本机，添加计划提醒时经您授权写入系统日历。我们不会向第三方出售您的个人信息。";

    public static String appTerms = "欢迎使用汇客帮。您应合法使用本应用提供的安全知识、古诗词与学习计划等内容，不得用于任何违法用途。内容仅供学习参考，本应用有权在必要时更新服务与本协议。";
}
