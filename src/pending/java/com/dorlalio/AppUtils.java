package com.dorlalio; public class AppUtils { }
