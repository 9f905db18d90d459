/*
 * Stores ThirdUserBinding records addressed by Long id, by userID, or by the trio of thirdType,
 * appId and thirdAccount. The trio lookup has a single-result form and a list form. Listing all
 * records is ordered and paged, with a matching count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ThirdUserBinding;

import java.util.List;

public interface ThirdUserBindingDAO {

    public ThirdUserBinding insertThirdUserBinding(ThirdUserBinding thirdUserBinding);

    public ThirdUserBinding updateThirdUserBinding(ThirdUserBinding thirdUserBinding);

    public void deleteThirdUserBindingByID(Long thirdAccountBindingID);

    public void deleteThirdUserBindingByUserID(Long userID);

    public ThirdUserBinding findThirdUserBindingByID(Long thirdAccountBindingID);

    public List<ThirdUserBinding> findAll(String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findAllCount();

    public ThirdUserBinding findThirdUserBindingByThirdTypeAppIDAccount(Integer thirdType, Integer appId, String thirdAccount);

    /**
     * Despite its singular name, this takes a list of user ids and returns bindings for that list
     * in one call.
     */
    public List<ThirdUserBinding> findThirdUserBindingByUserID(List<Long>idList);

    public List<ThirdUserBinding> findThirdUserBindingListByThirdTypeAppIDAccount(Integer thirdType, Integer appId, String thirdAccount);

    /**
     * Selects bindings by a tableHashId, a codeKey and a userId instead of the binding's own keys,
     * and has no modifier, which is still public in an interface.
     */
    List<ThirdUserBinding> findThirdUserBindingFromBrandClaimApplication(Integer tableHashId, String codeKey,Long userId);
}
