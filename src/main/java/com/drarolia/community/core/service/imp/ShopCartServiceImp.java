/*
 * Manages shopping-cart rows through a ShopCartDAO set by setter, where a row belongs either to a
 * logged-in user (userId > 0) or to an anonymous visitor's cookie cart id. createOrUpdateShopCart
 * first looks for a matching row and adds to its quantity, or inserts a new row if none matches.
 * handleShopCart runs once both ids are known: it moves every cookie-cart row onto the user,
 * merging into the user's existing rows where it can. Reads prefer the user id, while clearing a
 * whole cart checks the cookie id first.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ShopCartDAO;
import com.drarolia.community.core.entity.ShopCart;
import com.drarolia.community.core.service.ShopCartService;

import java.util.ArrayList;
import java.util.List;

public class ShopCartServiceImp implements ShopCartService
{

  private ShopCartDAO shopCartDAO;

  @Override
  public ShopCart createOrUpdateShopCart(ShopCart shopCart)
  {
    ShopCart cartTmp = null;
    String cookieCartId = shopCart.getCookieCartId();
    // For a logged-in user the cookie id is blanked so that findShopCart matches on the user
    // alone; the saved value is put back before an insert, so a new row still carries both ids.
    if (shopCart.getUserId() > 0)
    {
      shopCart.setCookieCartId(null);
    }
    cartTmp = getShopCartDAO().findShopCart(shopCart);
    if (cartTmp != null)
    {
      // The shop id is written only when the stored row has none (0) and the request brings one; a
      // stored non-zero shop id is never replaced here.
      if (cartTmp.getShopId() == 0 && shopCart.getShopId() > 0)
      {
        getShopCartDAO().updateQuantityAndShopIdById(cartTmp.getId(), shopCart.getQuantity(), shopCart.getShopId());
      }
      else
      {
        getShopCartDAO().updateQuantityById(cartTmp.getId(), shopCart.getQuantity());
      }
      // The returned row is not reloaded: its quantity is the stored value plus the requested
      // amount, e.g. stored 2 plus request 3 gives 5.
      cartTmp.setQuantity(cartTmp.getQuantity() + shopCart.getQuantity());
      return cartTmp;
    }
    else
    {
      shopCart.setCookieCartId(cookieCartId);
      return getShopCartDAO().createShopCart(shopCart);
    }
  }

  @Override
  public ShopCart updateShopCart(ShopCart shopCart)
  {
    return getShopCartDAO().updateShopCart(shopCart);
  }

  @Override
  public List<ShopCart> lookMyShopCart(int userId, String cookieCartId, int pageSize, int num)
  {
    // The user id wins over the cookie id; null is returned when neither is usable, not an empty
    // list.
    if (userId > 0)
    {
      return getShopCartDAO().findShopCartListByUserId(userId, pageSize, num);
    }
    else if (cookieCartId != null && !"".equals(cookieCartId.trim()))
    {
      return getShopCartDAO().findShopCartListBycookieCartId(cookieCartId, pageSize, num);
    }
    return null;
  }

  @Override
  public int removeAllProductFromShopCart(int userId, String cookieCartId)
  {
    // The order is reversed from lookMyShopCart: a non-blank cookie id is cleared first, even if a
    // user id is also given. 0 rows are reported when neither id is usable.
    if (cookieCartId != null && !"".equals(cookieCartId.trim()))
    {
      return getShopCartDAO().deleteShopCartByCookieCartId(cookieCartId);
    }
    else if (userId > 0)
    {
      return getShopCartDAO().deleteShopCartByUserId(userId);
    }
    return 0;
  }

  @Override
  public int removeProductFromShopCartByBrandUserId(int userId, int brandUserId)
  {
    // Both ids must be positive, otherwise IllegalArgumentException is thrown and nothing is
    // deleted.
    if (userId > 0 && brandUserId > 0)
    {
      return getShopCartDAO().deleteShopCartByBrandUserId(brandUserId, userId);
    }
    else
    {
      throw new IllegalArgumentException("parameter Error");
    }
  }

  @Override
  public int removeProductFromShopCart(List<Integer> ids)
  {
    return getShopCartDAO().deleteShopCartByIds(ids);
  }

  @Override
  public int romoveExpiredShopCart(long time, int num)
  {
    return getShopCartDAO().deleteExpiredShopCart(time, num);

  }

  @Override
  public int updateProductQuantity(int id, int quantity)
  {
    return getShopCartDAO().updateQuantityById(id, quantity);
  }

  @Override
  public int updateFinallyQuantityById(int id, int quantity)
  {
    return getShopCartDAO().updateFinallyQuantityById(id, quantity);
  }

  /**
   * Requires a positive user id and a non-blank cookie id, else throws IllegalArgumentException.
   * It returns -1 when the cookie cart has no rows and 0 after moving them.
   */
  @Override
  public int handleShopCart(int userId, String cookieCartId)
  {
    if (userId > 0 && cookieCartId != null && !"".equals(cookieCartId.trim()))
    {
      // Both paging arguments are 0 here, the same values lookMyShopCart would pass for page size
      // and page number.
      List<ShopCart> cookieCartList = getShopCartDAO().findShopCartListBycookieCartId(cookieCartId, 0, 0);
      if (cookieCartList == null || cookieCartList.isEmpty())
      {
        return -1;
      }
      List<Integer> updateIds = new ArrayList<Integer>();// 需要更新 userId的 cookiecart
      List<Integer> deleteIds = new ArrayList<Integer>();// 需要删除的cookieCart

      for (ShopCart cart : cookieCartList)
      {
        // The user id is set on each row before updateQuantity so the DAO can look for that user's
        // matching row.
        cart.setUserId(userId);
        // 能合并到已有行的数量时删除该 cookieCart，否则改挂到该用户下
        int updateNum = getShopCartDAO().updateQuantity(cart);
        // A count of 0 means no existing user row took the quantity, so the row is kept and
        // reassigned.
        if (updateNum <= 0)
        {
          updateIds.add(cart.getId());
        }
        else
        {
          deleteIds.add(cart.getId());
        }
      }

      // Reassignment and deletion are each done in one batch call after the loop, and each is
      // skipped when its id list is empty.
      if (updateIds.size() > 0)
      {
        getShopCartDAO().updateShopCartUserIdById(updateIds, userId);
      }

      if (deleteIds.size() > 0)
      {
        getShopCartDAO().deleteShopCartByIds(deleteIds);
      }
      return 0;
    }
    throw new IllegalArgumentException("parameter error ");
  }

  private boolean isSameProduct(ShopCart shopCart, ShopCart other)
  {
    if (shopCart.getBrandUserId() == other.getBrandUserId()
        && shopCart.getPromotionId() == other.getPromotionId()
        && shopCart.getPromotionProductId() == other.getPromotionProductId()
        && shopCart.getGoodsId() == other.getGoodsId())
    {
      return true;
    }
    return false;
  }

  public ShopCartDAO getShopCartDAO()
  {
    return shopCartDAO;
  }

  public void setShopCartDAO(ShopCartDAO shopCartDAO)
  {
    this.shopCartDAO = shopCartDAO;
  }

}
