package com.zenvafen.ice.ads

// Events posted on the app's one bus (greenrobot's default EventBus).

/** The coin total changed; carries the new value. */
class ErrorEvent(val lastUpdateTime: Long)
class RedPacketFlyAnimEndEvent(val type: Int)
class WithdrawResultEvent(val success: Boolean, val msg: String)
class WithdrawalResultEvent @JvmOverloads constructor(val confirm: Boolean, val amount: Int = 0)
/** A timed popup: 1 red packet, 2 charge red packet, 3 notification guide, 4 a page. */
class ScheduledTaskEvent(val type: Int, val extra: Any? = null)
class LoginAppEvent(val token: String?)
class WxLoginResultEvent(val accessToken: String?)
class WxLoginStatusEvent(val isSuccess: Boolean, val accessToken: String?)
class LoginSuccessEvent
class AdBoxWithdrawEvent
class AppCashUpdateEvent
class DateChangeEvent
class NetChangeEvent
class RedPkgUpdateEvent
class RefreshBottomTaskEvent
class UserRedPkgReduceEvent
class CashChangedEvent
class RedPacketChangedEvent
class CashUpdateEvent
class DestroyAccountEvent
class ExitLoginEvent
class LevelDialogEvent
class ShowInteractionAdEvent
class SwitchHomeEvent
class SwitchHomeWithRewardEvent
class CloseEvent
class RewardEvent
class WithdrawalCloseEvent
class WithdrawFinishEvent
class RedPacketCloseEvent
class RedPacketShowEvent
class InterstitialClosedEvent
class NewUserGiveUpEvent
class MainActivityStartedEvent
class PermissionCheckedEvent
class TaskDoneEvent
