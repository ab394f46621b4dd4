package com.dorlalio; public class ProgressLoader { }
