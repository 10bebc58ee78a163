// Stand-in for the Huawei Health kit's HiHealthDataQueryOption: paging and order of a query (the defaults).
package com.huawei.hihealthkit;

public class HiHealthDataQueryOption {
}
