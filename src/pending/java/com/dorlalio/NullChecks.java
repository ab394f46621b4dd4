package com.dorlalio; public class NullChecks { }
