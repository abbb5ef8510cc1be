// Stand-in for the Zeus SDK's purchase parameters.
package com.zeus.sdk.param;

public class PayParams {
    private String productId, productName, productDesc;
    private int buyNum, price;

    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setPrice(int price) { this.price = price; }
    public String getProductId() { return productId; }

    @Override
    public String toString() { return productId + ", " + productName + ", " + productDesc + ", " + buyNum + " at " + price; }
}
