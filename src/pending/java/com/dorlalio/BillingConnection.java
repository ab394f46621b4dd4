package com.dorlalio; public class BillingConnection { }
