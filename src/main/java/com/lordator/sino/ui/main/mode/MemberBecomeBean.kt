/*
 * Membership status exposed read-only: renewal and member flags, cover image, days until expiry,
 * card serial number and end date.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
class MemberBecomeBean {
    /**
     * Private setters stop outside code from changing these values.
     */
    var IsDepositUser: Boolean = false//是否是续费
         private set
    var IsHasMembership: Boolean = false// 是否为会员
         private set
    var coverImgUrl: String? = null//背景图
         private set
    var dueDays: Int = 0//会员到期倒计时
         private set
    var customerMemberCardSeq: String? = null//会员号流水号
         private set
    var memberEndDate: String? = null//会员到期时间
         private set
}
