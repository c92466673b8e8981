package com.syvazo.taichi.models.rxbusevent

/**
 * 登录界面结束
 */
class LoginFinishE
