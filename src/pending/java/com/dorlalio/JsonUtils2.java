package com.dorlalio; public class JsonUtils2 { }
