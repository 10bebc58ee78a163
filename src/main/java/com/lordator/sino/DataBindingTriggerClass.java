package com.lordator.sino;

import androidx.databinding.BindingBuildInfo;

/**
 * Acts as a trigger for the Data Binding annotation processor to create the data binding classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
