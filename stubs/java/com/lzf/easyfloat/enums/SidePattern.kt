// Stand-in for EasyFloat's SidePattern: where a float settles after a drag; the app uses only the right edge.
package com.lzf.easyfloat.enums

enum class SidePattern {
    RESULT_RIGHT
}
