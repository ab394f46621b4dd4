package com.dorlalio; public class Preconditions2 { }
