package com.dorlalio; public class LoadingDialog { }
