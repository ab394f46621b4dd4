package com.dorlalio; public class UiUtils { }
