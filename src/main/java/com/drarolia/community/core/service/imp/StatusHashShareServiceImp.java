/*
 * Passes create, find and update of StatusHashShare entries straight to a StatusHashShareDAO
 * injected through setStatusHashShareDAO. The service adds no checks or conversions, so the DAO's
 * behaviour decides the results. findStatusHashShares takes an entity as its filter rather than
 * separate parameters.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.StatusHashShareDAO;
import com.drarolia.community.core.entity.StatusHashShare;
import com.drarolia.community.core.service.StatusHashShareService;

import java.util.List;

public class StatusHashShareServiceImp implements StatusHashShareService
{

  private StatusHashShareDAO statusHashShareDAO;

  public StatusHashShareDAO getStatusHashShareDAO()
  {
    return statusHashShareDAO;
  }

  public void setStatusHashShareDAO(StatusHashShareDAO statusHashShareDAO)
  {
    this.statusHashShareDAO = statusHashShareDAO;
  }

  @Override
  public StatusHashShare createStatusHashShare(StatusHashShare statusHashShare)
  {
    // The three service methods read the field directly, so the DAO must be set before any of them
    // is called.
    return statusHashShareDAO.insertStatusHashShare(statusHashShare);
  }

  @Override
  public List<StatusHashShare> findStatusHashShares(StatusHashShare statusHashShare)
  {
    return statusHashShareDAO.findStatusHashShares(statusHashShare);
  }

  @Override
  public StatusHashShare updateStatusHashShare(StatusHashShare statusHashShare)
  {
    return statusHashShareDAO.updateStatusHashShare(statusHashShare);
  }

}
