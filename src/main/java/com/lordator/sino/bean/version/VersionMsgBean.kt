package com.lordator.sino.bean.version

/**
 * <pre>
 *     desc   : 版本信息Bean
</pre> *
 */
data class VersionMsgBean(var type: String? = null,
                          var version: String? = null,
                          var fileSize: String? = null,
                          var content: String? = null,
                          var id: String? = null,
                          var version_Name: String? = null,
                          var release_DateFormat: String? = null,
                          var installPath: String? = null)
