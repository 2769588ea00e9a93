/*
 * Data holder for a product with price, category, image, quantity, weight and a trade number.
 */
package belrilor.biewang.sport.model;

public final class Product extends BaseEntity {

    public String name;
    public double price;
    public String category;
    public String image;
    public int quantity;
    public double weight;
    public String tradeNo;
}
