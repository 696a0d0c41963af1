// Stand-in for the AMap search SDK (not served): the element type of PoiResult.getSearchSuggestionCitys().
package com.amap.api.services.core;

public class SuggestionCity {
}
