/*
 * Builds a UserInfoBean from a phone string and adds no members of its own.
 */
package com.lordator.sino.bean.user

class UserInfoBeanPhone(phone: String) : UserInfoBean(phone = phone) {
}
