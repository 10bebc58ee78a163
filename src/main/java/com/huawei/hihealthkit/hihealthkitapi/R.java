package com.huawei.hihealthkit.hihealthkitapi;

public final class R {
}
