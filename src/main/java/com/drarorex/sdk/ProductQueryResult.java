package com.drarorex.sdk;

public class ProductQueryResult {
}
