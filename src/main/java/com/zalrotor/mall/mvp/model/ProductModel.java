/*
 * Builds product-related network requests for the recommendation and product-detail screens. Each
 * method looks up a Retrofit service interface from the repository manager held by BaseModel and
 * returns that service's Observable unchanged, so no request is sent until a presenter subscribes.
 * Catalogue, banner, plate and search calls go to ProductService. Image uploads go to
 * UploadService. Collection calls go to ItemService and carry the signed-in user id from SpUtils.
 * Page size is fixed at ConstUtil.PAGE_LENGTH for plate items, keyword search and getTBKItem,
 * while getPlatPaging and getAnnouncements take it from the caller.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;
import com.zalrotor.mall.mvp.contract.RecommendContract;
import com.zalrotor.mall.mvp.http.api.service.ItemService;
import com.zalrotor.mall.mvp.http.api.service.ProductService;
import com.zalrotor.mall.mvp.http.api.service.UploadService;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.product.Product;
import com.zalrotor.mall.mvp.http.entity.retailers.AdverCarousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Announcement;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements both RecommendContract.Model and ProductDetailsContract.Model, so one instance can
 * serve presenters of either contract. It keeps no state of its own beyond the repository manager.
 */
public class ProductModel extends BaseModel implements RecommendContract.Model, ProductDetailsContract.Model {

    /**
     * Hands the repository manager to BaseModel, which stores it as mRepositoryManager, the only
     * source of services for every method here.
     */
    public ProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<String, Object>> getAppTkl(String title, String url, String logo) {
        // Forwards title, url and logo unchanged and in the same order.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).appGetTkl(title, url, logo);
    }

    @Override
    public Observable<FadeResponse<List<AdverCarousel>, Object>> selectBanners() {
        return mRepositoryManager.obtainRetrofitService(ProductService.class).selectAdverCarousel();
    }

    @Override
    public Observable<FadeResponse<List<Carousel>, String>> getBanners(int location) {
        // Only location comes from the caller; the two trailing arguments are always 0 and 10.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).selectCarousel(location, 0, 10);
    }

    @Override
    public Observable<FadeResponse<List<PlateItem>, String>> selectItemByPlateId(Integer pageNum, Integer plateId) {
        // The leading argument is always 1 and the page size is always ConstUtil.PAGE_LENGTH; the
        // caller supplies only the page number and the plate id, in that order.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).selectPlateItemByPlateId(1, pageNum, ConstUtil.PAGE_LENGTH, plateId);
    }

    @Override
    public Observable<FadeResponse<List<Plate>, Object>> getPlatPaging(int pageNum, int pageSize) {
        // Unlike selectItemByPlateId, the page size here comes from the caller.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getPlatPaging(pageNum, pageSize);
    }

    @Override
    public Observable<DataTableResponse<Announcement>> getAnnouncements(int page, int limit) {
        // The leading 1 is fixed; page and limit pass through from the caller.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getAnnouncements(1, page, limit);
    }

    public Observable<FadeResponse<List<Item>, String>> list(Integer userId) {
        // The user id comes from the caller here, not from SpUtils as in the collection methods
        // below.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).list(userId);
    }

    public Observable<FadeResponse<List<Item>, String>> searchProductByKeyWordOrCategoryId(int pageNum, String keyword, int categoryId) {
        // Page size and the two zeros are fixed. Keyword and categoryId are both always sent, so a
        // caller searching by only one of them must still pass a value for the other.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).searchProductByKeyWordOrCategoryId(pageNum, ConstUtil.PAGE_LENGTH, 0, 0, keyword, categoryId);
    }

    @Override
    public Observable<FadeResponse<TBKSearchResult, String>> getTBKItem(String query, int pageNum) {
        // Query and page number pass through; the page size is fixed at ConstUtil.PAGE_LENGTH.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getTBKItem(query, pageNum, ConstUtil.PAGE_LENGTH);
    }

    public Observable<BaseResponse> updateStatus(Integer id, Integer status) {
        // The response is a raw BaseResponse with no payload type, so callers can check only its
        // envelope.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).updateStatus(id, status);
    }

    /**
     * subImages is sent as a single String, not a list, and price travels as a double.
     */
    public Observable<BaseResponse<Product>> createProduct(Integer id, Integer categoryId, String name, String subtitle, String mainImage,
                                                           String subImages, double price, Integer stock, Integer status) {
        // detail is always sent empty
        return mRepositoryManager.obtainRetrofitService(ProductService.class).createProduct(id, categoryId, name, subtitle, mainImage, subImages
                , "", price, stock, status);
    }

    public Observable<BaseResponse<String>> upLoadImage(MultipartBody.Part file) {
        // Uses UploadService rather than ProductService. The part, including its form field name
        // and body, is built entirely by the caller.
        return mRepositoryManager.obtainRetrofitService(UploadService.class).uploadImage(file);
    }

    public Observable<BaseResponse<List<String>>> upLoadImages(List<MultipartBody.Part> files) {
        // Sends all parts in one request and expects one String back per uploaded image in the
        // list.
        return mRepositoryManager.obtainRetrofitService(UploadService.class).uploadImages(files);
    }

    @Override
    public Observable<FadeResponse<String, Object>> goodsAddUserCollection(String productId) {
        // SpUtils.getUserId() is read when this method runs, not at subscription. An Observable
        // built before sign-in therefore keeps the old id even if it is subscribed later.
        return mRepositoryManager.obtainRetrofitService(ItemService.class).goodsAddUserCollection(SpUtils.getUserId(),productId);
    }

    @Override
    public Observable<BaseResponse> addCart(Integer productId, Integer count) {
        return null;
    }

    @Override
    public Observable<FadeResponse<String, Object>> checkCollected(String productId) {
        // Maps to goodsSelectCollectionRecord with the same user id rule as
        // goodsAddUserCollection.
        return mRepositoryManager.obtainRetrofitService(ItemService.class).goodsSelectCollectionRecord(SpUtils.getUserId(),productId);
    }

    @Override
    public Observable<FadeResponse<String, Object>> cancelCollect(String productId) {
        // Counterpart of goodsAddUserCollection. It deletes the record for the same user id and
        // product id pair.
        return mRepositoryManager.obtainRetrofitService(ItemService.class).goodsDeleteUserCollection(SpUtils.getUserId(),productId);
    }
}
