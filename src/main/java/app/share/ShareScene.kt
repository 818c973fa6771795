package app.share

//分享内容：视频、多张图片（即时通讯）
enum class ShareScene { VIDEO, Multi_IM }
