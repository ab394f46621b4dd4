package com.dorlalio; public class FlexibleHolder { }
