package com.dorlalio; public class ActivityHelper { }
