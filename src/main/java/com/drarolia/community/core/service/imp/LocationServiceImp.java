/*
 * Maps an IP address to three indexes into the Location tables. It looks up country and area text
 * with IPSeeker, then searches that text for each known country, province and city name. The
 * result is {country, province, city}; with no match these stay 0, -2 and -1, so a country of 0
 * can't be told from a match on the first country entry.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.IPSeeker;
import com.drarolia.community.core.comm.Location;
import com.drarolia.community.core.service.LocationService;

public class LocationServiceImp implements LocationService {

	private IPSeeker   ipSeeker;
	
	public IPSeeker getIpSeeker() {
		return ipSeeker;
	}

	public void setIpSeeker(IPSeeker ipSeeker) {
		this.ipSeeker = ipSeeker;
	}

	@Override
	public Integer[] getLocationFromIP(String ip) {
			
		Integer[] location=new Integer[3];
		
		int iCountryIndex=0;
		int iProvinceIndex=-2;
		int iCityIndex=-1;
		
		String   sCountry=getIpSeeker().getCountry(ip);
		
		String   sArea_Location=getIpSeeker().getArea(ip);
		
		String sIPContent="IPContent"+sCountry+sArea_Location;
		
		for(int i=0;i<Location.COUNTRY_LIST.size();i++){
			
			String sCountrycompare=Location.COUNTRY_LIST.get(i).toString();
			
			// The first entry found in list order wins, even where a later, longer name would also
			// fit.
			if(sIPContent.indexOf(sCountrycompare)!=-1){
				
				iCountryIndex=i;
				
				break;
				
			}
			
		}
		
		for(int j=0;j<Location.PROVINCES_LIST.size();j++){
			
			String sProvinceCompare=Location.PROVINCES_LIST.get(j).toString();
			
			if(sIPContent.indexOf(sProvinceCompare)!=-1){
				
				iProvinceIndex=j;
				
				break;
				
			}
			
		}
		
		// the city index is the position within the matched province's city list, or within the
		// first province's city list that matches when no province matched
		for(int k=(iProvinceIndex>=0?iProvinceIndex:0);k<(iProvinceIndex>=0?iProvinceIndex+1:Location.PROVINCES_LIST.size());k++){
			
			// CITY_LIST must run parallel to PROVINCES_LIST, entry k being the String array of
			// cities for province k, or this cast fails.
			String[]sCityList=(String[])Location.CITY_LIST.get(k);
			
			for(int l=0;l<sCityList.length;l++){
				
				if(sIPContent.indexOf(sCityList[l].toString())!=-1){
					
					iCityIndex=l;
					
					break;
					
				}
			}
			
			if(iCityIndex!=-1){
				
				break;
			}else{
				
				continue;
				
			}
		}
		
		location[0]=iCountryIndex;
		
		location[1]=iProvinceIndex;
		
		location[2]=iCityIndex;
		

		return location;
	}

}
