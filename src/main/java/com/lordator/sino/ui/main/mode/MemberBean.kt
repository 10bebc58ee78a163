/*
 * Declares an empty type with no members or behavior.
 */
package com.lordator.sino.ui.main.mode

class MemberBean
