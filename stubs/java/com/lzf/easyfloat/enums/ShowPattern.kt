// Stand-in for EasyFloat's ShowPattern: where a float shows; the app uses only the current activity.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    CURRENT_ACTIVITY
}
