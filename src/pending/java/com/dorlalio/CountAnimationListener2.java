package com.dorlalio; public class CountAnimationListener2 { }
