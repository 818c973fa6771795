package app.share

//分享目标：微信好友、微信朋友圈
enum class ShareType { WX, WEICHAT_CIRCE }
